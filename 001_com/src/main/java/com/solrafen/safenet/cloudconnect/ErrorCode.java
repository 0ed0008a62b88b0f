/*
 * Lists the failure kinds a CloudConnectException can carry. Constants built without a number get
 * code 0 and describe failures found by the client itself, such as HTTP status, time-outs or
 * unparsable XML. Numbered constants match the error codes the server returns, and fromCode maps
 * those numbers back to constants.
 */
package com.solrafen.safenet.cloudconnect;

import java.util.HashMap;

public enum ErrorCode
{
	UNKNOWN("Unknown error"),
	XML_ERROR("Invalid XML"),
	REGISTRATION_EXPIRED("HTTP 410: registration expired"),
	HTTP_CONNECT_FAILED("HTTP connection establishment failed"),
	HTTP_CONNECT_TIMEOUT("HTTP connection establishment time-out"),
	HTTP_SOCKET_TIMEOUT("HTTP connection read time-out"),
	HTTP_INVALID_STATUS("Invalid HTTP status code"),
	WS_WRONG_VERSION(1001, "This web service version is not supported"),
	WS_INVALID_PARAM_USER(1002, "Invalid parameter: user"),
	WS_INVALID_PARAM_CUSTOMER(1003, "Invalid parameter: Customer"),
	WS_INVALID_PARAM_MACHINE_ID(1004, "Invalid parameter: machineId"),
	WS_INVALID_PARAM_FEATURE_ID(1005, "Invalid parameter: featureId"),
	WS_INVALID_PARAM_VENDOR_DATA(1006, "Invalid parameter: vendorData"),
	WS_INVALID_PARAM_VENDOR_ID(1007, "Invalid parameter: vendorID"),
	WS_INVALID_REQUEST_MSG(1008, "Invalid request message"),
	WS_REQUEST_FROM_VENDOR_NOT_SUPPORTED(1009, "Request from this vendorID is not supported"),
	WS_INVALID_WS_URI(1010, "Invalid web service URL"),
	WS_XML_NOT_WELL_FORMED(1011, "The request XML is not well formed"),
	WS_NOT_AUTHORIZED(1012, "Not authorized to process any request"),
	WS_INVALID_PARAM_SESSION_HANDLE(1013, "Invalid parameter: sessionHandle"),
	WS_INVALID_PARAM_USAGE(1014, "Invalid parameter: usageCountMultiplier"),
	WS_INTERNAL_ERROR(1015, "Internal error"),
	WS_USAGE_UPDATE_FAILED(1016, "Error occurred in usage update"),
	WS_LICENSE_NOT_ACTIVE(1017, "License is not in active state"),
	WS_LICENSE_EXPIRED(1018, "License is expired"),
	WS_LICENSE_DISABLED(1019, "License is disabled"),
	WS_LICENSE_REVOKED(1020, "License is revoked"),
	WS_CONCURRENT_USERS_EXCEEDED(1021, "Maximum concurrent user limit reached"),
	WS_USAGE_EXCEEDED(1022, "Maximum usage count reached"),
	WS_LICENSE_NOT_FOUND(1023, "License does not exist or license is not in active state"),
	WS_INVALID_PARAM(1024, "Invalid parameter"),
	WS_SESSION_TERMINATED(1025, "Session terminated"),
	WS_ACCESS_DENIED(1026, "Access denied to the requested feature"),
	WS_AUTHENTICATION_FAILED(1027, "Authentication Failed"),
	WS_AUTHORIZATION_HEADER_MISSING(1028, "Authorization header not found"),
	WS_DATE_HEADER_MISSING(1029, "x-sfnt-date header not found"),
	WS_INVALID_PARAMETER_FORMAT(1030, "Invalid parameter: format"),
	WS_NO_AUTH_SERVER(1031, "No authorization server mapped to given vendor Id"),
	WS_INVALID_PARAM_PRODUCT_NAME(1032, "Invalid parameter: productName"),
	WS_INVALID_PARAM_ENTITLEMENT_ID(1033, "Invalid parameter: entitlementId"),
	WS_ERROR_CODE_NOT_SPECIFIED( 9998, "Error code not specified"),
	WS_UNKNOWN(9999, "Unknown Cloud Connect server error")
	;
		
	/**
	 * Filled once in the static block below, after all constants exist; keyed by getCode.
	 */
	private static HashMap<Integer, ErrorCode> s_CodeMapping = new HashMap<>();

	static
	{
		// The seven constants with code 0 share one key and overwrite each other, so key 0 ends on
		// HTTP_INVALID_STATUS, the last of them in declaration order.
		for (final ErrorCode ec : values())
		{
			s_CodeMapping.put(ec.getCode(), ec);
		}
	}
	
	private String m_Description;
	private int m_Code;

	/**
	 * Gives code 0, marking the constant as local to the client.
	 */
	ErrorCode(final String p_Description)
	{
		this(0, p_Description);
	}
	
	ErrorCode(final int p_Code, final String p_Description)
	{
		m_Code = p_Code;
		m_Description = p_Description;
	}

	public String getDescription()
	{
		return m_Description;
	}
	
	public int getCode()
	{
		return m_Code;
	}
	
	/**
	 * Used by CloudConnectException.getMessage; for example WS_USAGE_EXCEEDED prints as
	 * "WS_USAGE_EXCEEDED [Maximum usage count reached]".
	 */
	@Override
	public String toString()
	{
		return name() + " [" + m_Description + "]";
	}
	
	/**
	 * A null code gives WS_ERROR_CODE_NOT_SPECIFIED, and a number missing from the map, such as
	 * 1099, gives WS_UNKNOWN.
	 */
	public static ErrorCode fromCode(final Integer p_Code)
	{
		if (p_Code == null)
		{
			return WS_ERROR_CODE_NOT_SPECIFIED;
		}
		final ErrorCode ec = s_CodeMapping.get(p_Code);
		if (ec != null)
		{
			return ec;
		}
		return WS_UNKNOWN;
	}
}
