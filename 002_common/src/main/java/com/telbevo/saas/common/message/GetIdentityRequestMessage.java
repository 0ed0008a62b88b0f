/*
 * Client request for an identity, which XStream writes as GetIdentityRequestMessage. It carries a
 * user name, a blob, a fingerprint, a vendor id and code, custom criteria and a version. As in
 * GetAuthorizationRequestMessage, the local host name is resolved into a static field that the XML
 * omits, and instances read their type back through readResolve.
 */
package com.telbevo.saas.common.message;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/***
 * Request message from client node to YPS;
 *
 */
@XStreamAlias("GetIdentityRequestMessage")
public class GetIdentityRequestMessage extends Message
{
	
	@XStreamAlias("username")
	private String userName		= null;
	
	@XStreamAlias("blob")
	private String blob		= null;
	
	@XStreamAlias("fingerprint")
	private String fingerPrint  = null;
	
	@XStreamAlias("vendor-id")
	private String vendorId = null; 
	
	@XStreamAlias("vendorCode")
	private String vendorCode = null; 
	
	@XStreamAlias("custom-criteria")
	private String customCriteria = null; 
	
	/**
	 * The version defaults to 1.1. All other strings start null and are left out of the XML until
	 * they are set.
	 */
	@XStreamAlias("msg-version")
	private String strVersion = "1.1";

	@XStreamOmitField
	private static String strNodeName;
	
	/**
	 * Runs once when the class loads, and a failed lookup sets the name to unknown-host.
	 */
	static
	{
		try
		{
			strNodeName = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e) {
			strNodeName = "unknown-host";
		}
	}
	
	public GetIdentityRequestMessage()
	{
		this(0);
	}
	
	public GetIdentityRequestMessage(int nextInt)
	{
		super(MessageType.GET_IDENTITY_REQUEST_MESSAGE, nextInt);

		// get node name, as client identity for YPS
		if ( strNodeName == null) {
			// Reached only if the static field is still null after the static block.
			try			  { strNodeName = InetAddress.getLocalHost().getHostName(); }
			catch (UnknownHostException e) {strNodeName = "unknown-host";}
		}
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getBlob()
	{
		return blob;
	}

	public void setBlob(String blob)
	{
		this.blob = blob;
	}

	public String getFingerPrint() {
		return fingerPrint;
	}

	public void setFingerPrint(String fingerPrint) {
		this.fingerPrint = fingerPrint;
	}
	
	public String getVersion()
	{
		return strVersion;
	}

	public void setVersion(String strVersion)
	{
		this.strVersion = strVersion;
	}
	
	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	/**
	 * XStream calls this after it reads an instance. It sets eMessageType to
	 * GET_IDENTITY_REQUEST_MESSAGE, the same type the constructors pass to Message.
	 */
	private Object readResolve() 
	{
		super.eMessageType = MessageType.GET_IDENTITY_REQUEST_MESSAGE;
		return this;
	}

	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	public String getCustomCriteria() {
		return customCriteria;
	}

	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}
}
