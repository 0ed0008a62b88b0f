/*
 * Holds the ID and addresses of one authentication server and is written to or read from XML by
 * XStream under the element auth-info-node, each field under the short name in its alias. Every
 * field starts null and the accessors only store and return it, so a caller gets null for any
 * element missing from the XML. Apart from the server ID and info, each field is a URL string that
 * this class never checks or parses.
 */
package com.telbevo.saas.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * Information of an Authentication Server
 */
@XStreamAlias("auth-info-node")
public class AuthInfoNode {
	/**
	 * The XML element names come from the aliases, not the Java field names, so renaming a field
	 * leaves the XML unchanged but editing an alias does not.
	 */
	@XStreamAlias("SId")
	private String strAuthServerId = null;			/* Authentication Server ID */
	/**
	 * Marked omitted, so XStream neither writes nor reads this value; it exists only in memory and
	 * is null on every object built from XML.
	 */
	@XStreamOmitField
	private String strAuthServerInfo = null;		/* Authentication Server Info */
	@XStreamAlias("url")
	private String strAuthServerAddress = null;		/* Authentication Server Address */
	@XStreamAlias("retLicURL")
	private String strRetrieveLicURL = null;		/* url to retrieve floating license in v2c format */
	@XStreamAlias("relLicURL")
	private String strReleaseLicURL = null;			/* url to release floating license in v2c format */
	@XStreamAlias("logsURL")
	private String strUpdateUsageLogURL = null;		/* url to update usage logs */
	@XStreamAlias("getInfoURL")
	private String getInfoURL = null;				/* url to get the information */
	@XStreamAlias("resyncURL")
	private String resyncURL = null;				/* url to resynchronize usage records */
	/**
	 * Maps to the element refreshSessionURL and stays null until setRefreshSessionURL is called or
	 * the XML supplies it.
	 */
	@XStreamAlias("refreshSessionURL")
	private String refreshSessionURL = null;
	@XStreamAlias("usageNotificationURL")
	private String usageNotificationURL = null;		/* url for usage notification */
	@XStreamAlias("getIdentityURL")
	private String getIdentityURL = null;          /* url to get the identity */
	
	public String getRefreshSessionURL() {
		return refreshSessionURL;
	}

	public void setRefreshSessionURL(String refreshSessionURL) {
		this.refreshSessionURL = refreshSessionURL;
	}

	public String getStrAuthServerInfo() {
		return strAuthServerInfo;
	}

	public void setStrAuthServerInfo(String strAuthServerInfo) {
		this.strAuthServerInfo = strAuthServerInfo;
	}

	public String getStrAuthServerAddress() {
		return strAuthServerAddress;
	}

	public void setStrAuthServerAddress(String strAuthServerAddress) {
		this.strAuthServerAddress = strAuthServerAddress;
	}

	public void setStrAuthServerId(String strAuthServerId) {
		this.strAuthServerId = strAuthServerId;
	}

	public String getStrAuthServerId() {
		return strAuthServerId;
	}

	public void setStrRetrieveLicURL(String strRetrieveLicURL) {
		this.strRetrieveLicURL = strRetrieveLicURL;
	}

	public String getStrRetrieveLicURL() {
		return strRetrieveLicURL;
	}

	public void setStrReleaseLicURL(String strReleaseLicURL) {
		this.strReleaseLicURL = strReleaseLicURL;
	}

	public String getStrReleaseLicURL() {
		return strReleaseLicURL;
	}

	public void setStrUpdateUsageLogURL(String strUpdateUsageLogURL) {
		this.strUpdateUsageLogURL = strUpdateUsageLogURL;
	}

	public String getStrUpdateUsageLogURL() {
		return strUpdateUsageLogURL;
	}

	public String getGetInfoURL()  {
		return getInfoURL;
	}

	public void setGetInfoURL(String getInfoURL)  {
		this.getInfoURL = getInfoURL;
	}

	public String getResyncURL()  {
		return resyncURL;
	}

	public void setResyncURL(String resyncURL)  {
		this.resyncURL = resyncURL;
	}

	public String getUsageNotificationURL()  {
		return usageNotificationURL;
	}

	public void setUsageNotificationURL(String usageNotificationURL)  {
		this.usageNotificationURL = usageNotificationURL;
	}

	public void setGetIdentityURL(String getIdentityURL){
		this.getIdentityURL = getIdentityURL;
	}

	public String getGetIdentityURL(){
		return getIdentityURL;
	}
	
}
