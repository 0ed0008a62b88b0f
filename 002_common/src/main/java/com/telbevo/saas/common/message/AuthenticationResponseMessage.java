/*
 * Message subclass that XStream writes as authentication-response. It carries the result of an
 * authentication request: a status, error text, a customer reference id, an identity and a payload
 * string.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response message to an authentication (identity) request.
 *
 */
@XStreamAlias("authentication-response")
public class AuthenticationResponseMessage extends Message
{
	@XStreamAlias("msg-version")
	private String version = "1.0";
	
	@XStreamAlias("error-info")
	private String errorInfo;

	@XStreamAlias("customer-refid")
	private String customerRefID;
	
	@XStreamAlias("identity")
	private String identity;	
	
	/**
	 * A primitive int, so the status reads 0 until setStatus is called.
	 */
	@XStreamAlias("status")
	private int status;	
	
	/**
	 * Starts as the string "0" rather than null, so a response built without setAuthPayload still
	 * carries a payload element.
	 */
	@XStreamAlias("authPayload")
	private String authPayload = "0";
	
	/**
	 * Tags the message as AUTHENTICATE_USER_RESPONSE_MESSAGE and passes nextInt unchanged to the
	 * Message constructor.
	 */
	public AuthenticationResponseMessage(int nextInt)
	{
		super(MessageType.AUTHENTICATE_USER_RESPONSE_MESSAGE, nextInt);
	}

	public void setStatus(int status) 
	{
		this.status = status;
	}
	
	public int getStatus()
	{
		return this.status;
	}
	
	public void setErrorInfo(String errorInfo)
	{
		this.errorInfo = errorInfo;
	}
	
	public String getErrorInfo()
	{
		return this.errorInfo;
	}
	
	public void setCustomerRefID(String customerRefID)
	{
		this.customerRefID = customerRefID;
	}
	
	public String getCustomerRefID()
	{
		return this.customerRefID;
	}

	public void setIdentity(String identity)
	{
		this.identity = identity;
	}
	
	public String getIdentity()
	{
		return this.identity;
	}
	
	public void setVersion(String version)
	{
		this.version = version;
	}
	
	public String getVersion()
	{
		return this.version;
	}
	
	public void setAuthPayload(String authPayload)
	{
		this.authPayload = authPayload;
	}
	
	public String getAuthPayload() {
		return this.authPayload;
	}
	
}
