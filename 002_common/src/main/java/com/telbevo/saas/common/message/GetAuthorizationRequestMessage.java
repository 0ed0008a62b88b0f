/*
 * Request a client sends to ask for authorization of one or more features, which XStream writes as
 * GetAuthRequestMessage. It carries session, identity, customer, time, fingerprint, container mode
 * and vendor data, plus a single feature id and name and two featureInfo lists. The local host
 * name is looked up once into a static field that every instance shares. Each constructor copies
 * that name into strClientId, which, like registrationMode, is not sent in the XML. readResolve
 * restores the message type after XStream reads an instance.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.util.LicenseRequestType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/***
 * Request message from client node to YPS;
 */
@XStreamAlias("GetAuthRequestMessage")
public class GetAuthorizationRequestMessage extends Message
{
	@XStreamAlias("msg-version")
	private String strVersion		= "1.2";	// message version

	@XStreamAlias("sessionid")
	private String strSessionId;
	
	@XStreamAlias("identity")
	private String strIdentity;
	
	@XStreamAlias("customer-id")
	private String strCustomerId;
	
	/**
	 * Stays 0 until setlTimeStamp is called, and its accessors keep the lowercase l prefix of the
	 * field name.
	 */
	@XStreamAlias("time-stamp")
	private long lTimeStamp			= 0L;

	@XStreamAlias("container-mode")
	private LicenseRequestType userContainerMode;

	@XStreamAlias("fingerprint")
	private String fingerprint;

	@XStreamAlias("custom-criteria")
	private String customCriteria;

	@XStreamAlias("terminal-info")
	private String terminalInfo;
        	
	@XStreamAlias("c2v")
	private String C2V				= null;
	
	/**
	 * An int rather than a boolean, stored and returned as given with no range check.
	 */
	@XStreamAlias("isAuthenticationRequired")
	private int isAuthenticationRequired;
	
	@XStreamAlias("cookie")
	private String cookie;
	
	@XStreamAlias("auth-request-flag")
	private boolean isAuthorizationRequest;
	
	/**
	 * Static and omitted from the XML, so it is one host name that all instances share, set when
	 * the class loads.
	 */
	@XStreamOmitField
	private static String strNodeName;
	
	/**
	 * A per-instance copy of the host name, which setCurrentNodeName can overwrite without
	 * touching the shared static value.
	 */
	@XStreamOmitField
	private String strClientId			= null;
	
	@XStreamAlias("feature-id")
	private int iFeatureId;
	
	@XStreamAlias("feature-name")
	private String strFeatureName;
	
	@XStreamAlias("interval")
	private int interval;
	
	/**
	 * Both lists hold featureInfo items and start null, so XStream leaves their elements out until
	 * they are set. The getters hand back the same list objects.
	 */
	@XStreamAlias("featureList")
	private List<featureInfo> featureList = null;
	
	@XStreamAlias("containerFeatureMap")
	private List<featureInfo> containerFeatureList = null;
	
	@XStreamAlias("vendor-id")
	private String strVendorId			= null;
	
	@XStreamAlias("vendorCode")
	private String vendorCode			= null;
	
	/**
	 * Not sent in the XML, so only code that holds this object sees the value set here.
	 */
	@XStreamOmitField
	private int registrationMode;
	
	
	/**
	 * Looks up the host name once per class load. If the lookup throws UnknownHostException, the
	 * name becomes unknown-host, so a failed lookup still leaves a usable value.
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
	
	public GetAuthorizationRequestMessage()
	{
		this(0);
	}
	
	/**
	 * Repeats the lookup only if the static field is still null, which the static block normally
	 * prevents. It then copies the shared name into strClientId, so later calls to
	 * setCurrentNodeName affect only this instance.
	 */
	public GetAuthorizationRequestMessage(int nextInt)
	{
		super(MessageType.GET_AUTHORIZATION_REQUEST_MESSAGE, nextInt);
		// get node name, as client identity for YPS
		if ( strNodeName == null) {
			try			  { strNodeName = InetAddress.getLocalHost().getHostName(); }
			catch (UnknownHostException e) {strNodeName = "unknown-host";}
		}
		strClientId = strNodeName;
	}

	public String getVersion()
	{
		return strVersion;
	}

	public void setVersion(String strVersion)
	{
		this.strVersion = strVersion;
	}

	public String getSessionId()
	{
		return strSessionId;
	}

	public void setSessionId(String strSessionId)
	{
		this.strSessionId = strSessionId;
	}

	public String getIdentity()
	{
		return strIdentity;
	}

	public void setIdentity(String strIdentity)
	{
		this.strIdentity = strIdentity;
	}

	public String getCustomerId()
	{
		return strCustomerId;
	}

	public void setCustomerId(String strCustomerId)
	{
		this.strCustomerId = strCustomerId;
	}

	public int getFeatureId()
	{
		return iFeatureId;
	}

	public void setFeatureId(int iFeatureId)
	{
		this.iFeatureId = iFeatureId;
	}

	/**
	 * Returns the shared static host name, whereas getCurrentNodeName returns this instance's
	 * strClientId, which may have been replaced.
	 */
	public String getNodeName()
	{
		return strNodeName;
	}
		
	public boolean isAuthorizationRequest() {
		return isAuthorizationRequest;
	}

	public void setAuthorizationRequest(boolean isAuthorizationRequest) {
		this.isAuthorizationRequest = isAuthorizationRequest;
	}

	public String getCurrentNodeName() {
		return strClientId;
	}

	public void setCurrentNodeName(String strClientId) {
		this.strClientId = strClientId;
	}

	public void setVendorId(String strVendorId) {
		this.strVendorId = strVendorId;
	}

	public String getVendorId() {
		return strVendorId;
	}

	/**
	 * The accessors are named mode, while the field and the XML element are container-mode.
	 */
	public LicenseRequestType getMode() {
		return userContainerMode;
	}

	public void setMode(LicenseRequestType userContainerMode) {
		this.userContainerMode = userContainerMode;
	}

	public String getFingerprint() {
		return fingerprint;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public String getC2V() {
		return C2V;
	}

	public void setC2V(String c2v) {
		C2V = c2v;
	}

	public int getIsAuthenticationRequired() {
		return isAuthenticationRequired;
	}

	public void setIsAuthenticationRequired(int isAuthenticationRequired) {
		this.isAuthenticationRequired = isAuthenticationRequired;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
        
    public long getlTimeStamp() {
        return lTimeStamp;
    }

    public void setlTimeStamp(long lTimeStamp) {
        this.lTimeStamp = lTimeStamp;
    }

	/**
	 * XStream calls this after it reads an instance. It forces the inherited eMessageType back to
	 * GET_AUTHORIZATION_REQUEST_MESSAGE, so the type depends neither on the XML content nor on a
	 * constructor having run.
	 */
	private Object readResolve()  {
		super.eMessageType = MessageType.GET_AUTHORIZATION_REQUEST_MESSAGE;
	    return this;
	}

	public List<featureInfo> getFeatureList() {
		return featureList;
	}

	public void setFeatureList(List<featureInfo> featureList) {
		this.featureList = featureList;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public List<featureInfo> getContainerFeatureList() {
		return containerFeatureList;
	}

	public void setContainerFeatureList(List<featureInfo> containerFeatureList) {
		this.containerFeatureList = containerFeatureList;
	}

	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	public String getTerminalInfo() {
		return terminalInfo;
	}

	public void setTerminalInfo(String terminalInfo) {
		this.terminalInfo = terminalInfo;
	}

	public String getFeatureName() {
		return strFeatureName;
	}

	public void setFeatureName(String strFeatureName) {
		this.strFeatureName = strFeatureName;
	}

	public String getCustomCriteria() {
		return customCriteria;
	}

	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}

	public int getRegistrationMode() {
		return registrationMode;
	}

	public void setRegistrationMode(int registrationMode) {
		this.registrationMode = registrationMode;
	}
}
