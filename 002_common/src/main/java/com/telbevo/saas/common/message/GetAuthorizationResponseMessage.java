/*
 * Reply to an authorization request, which XStream reads and writes as GetAuthResponseMessage. It
 * carries an error code string, a license type, client license info and HASP license info objects,
 * and a re-request flag.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.ClientLicenseInfo;
import com.telbevo.saas.common.HaspLicenseInfo;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GetAuthResponseMessage")
public class GetAuthorizationResponseMessage extends Message
{

	@XStreamAlias("msg-version")
	private String strVersion = "1.1";
	
	/**
	 * ERROR received from YPS upon making a request to get authorization.
	 */
	@XStreamAlias("errorCode")
	private String error;

	@XStreamAlias("licenseType")
	private String licenseType;
	
	/**
	 * Both license holders start null and are left out of the XML until they are set.
	 */
	@XStreamAlias("lic-info")
	private ClientLicenseInfo objClientLicenseInfo = null;
	
	@XStreamAlias("hasp-license")
	private HaspLicenseInfo haspLicenseInfo = null;
	
	/**
	 * Has no alias, so XStream writes it under its field name; it stays false until
	 * setIsReRequestRequired is called.
	 */
	private boolean isReRequestRequired = false;
	
	
	/**
	 * Delegates with nextInt 0, so both constructors tag the message
	 * GET_AUTHORIZATION_RESPONSE_MESSAGE.
	 */
	public GetAuthorizationResponseMessage()
	{
		this(0);
	}
	
	public GetAuthorizationResponseMessage(int nextInt)
	{
		super(MessageType.GET_AUTHORIZATION_RESPONSE_MESSAGE, nextInt);
	}

	public String getVersion()
	{
		return strVersion;
	}

	public void setVersion(String strVersion)
	{
		this.strVersion = strVersion;
	}

	public ClientLicenseInfo getLicenseInfo()
	{
		return objClientLicenseInfo;
	}

	public void setLicenseInfo(ClientLicenseInfo objClientLicenseInfo)
	{
		this.objClientLicenseInfo = objClientLicenseInfo;
	}
	
	public boolean isReRequestRequired() {
		return isReRequestRequired;
	}

	public void setIsReRequestRequired(boolean isReRequestRequired) {
		this.isReRequestRequired = isReRequestRequired;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setlicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public HaspLicenseInfo getHaspLicenseInfo() {
		return haspLicenseInfo;
	}

	public void setHaspLicenseInfo(HaspLicenseInfo haspLicenseInfo) {
		this.haspLicenseInfo = haspLicenseInfo;
	}

	/**
	 * Runs after XStream reads an instance. It reassigns eMessageType to
	 * GET_AUTHORIZATION_RESPONSE_MESSAGE, so a deserialized message reports the response type
	 * whatever the XML carried.
	 */
	private Object readResolve() 
	{
		super.eMessageType = MessageType.GET_AUTHORIZATION_RESPONSE_MESSAGE;
		return this;
	}
}
