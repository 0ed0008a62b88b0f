/*
 * Carries one usage-log event as a Message that XStream writes and reads under the aliases on its
 * fields. The event holds session, identity, feature, timestamp, start/stop tag, auth and vendor
 * ids, capacity and similar fields. The host name is resolved into a static that all instances
 * share. Each constructor copies it into the per-message node field, so setNodeName only affects
 * messages built afterwards. Fields marked XStreamOmitField stay in the process, and readResolve
 * restores the message type after XStream rebuilds an instance.
 */
package com.telbevo.saas.common.message;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@XStreamAlias("UsageLogRequestMessage")
public class UsageLogRequestMessage extends Message
{
	@XStreamAlias("msg-version")
	private String			strVersion				= "1.2";
	@XStreamAlias("session-id")
	private String			strSessionId			= null;
	@XStreamAlias("identity")
	private String			strIdentity				= null;
	@XStreamAlias("feature-id")
	private int				iFeatureId				= 0;
	@XStreamAlias("time-stamp")
	private long			lTimeStamp				= 0;
	@XStreamAlias("tag")
	private String			strStartStopTag			= null;

	@XStreamOmitField
	private static volatile String	strNodeName;
	@XStreamAlias("node")
	private String			strClientId				= null;
	@XStreamAlias("auth-id")
	private int				iAuthId;
	@XStreamAlias("vendor-id")
	private String			strVendorId				= null;
	@XStreamAlias("comment")
	private String			strComment				= null;
	@XStreamAlias("usagecountmultiplier")
	private int				usageCountMultiplier	= 0;
	/**
	 * Has no alias, so XStream writes it under its field name, strRegion.
	 */
	private String			strRegion				= null;

	@XStreamAlias("scr-version")
	private String			strScrVersion			= null;

	@XStreamAlias("capacity")
	private Integer			capacity 				= null;

	@XStreamAlias("scr-mode")
	private String    strScrMode           = null;

	@XStreamOmitField
	private boolean updateStartAndRefresh			= false;

	/**
	 * Resolves the local host name once at class load; if the lookup fails, the literal
	 * unknown-host is stored instead.
	 */
	static
	{
		try
		{
			strNodeName		= InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e)
		{
			strNodeName		= "unknown-host";
		}
	}

	public UsageLogRequestMessage(int id)
	{
		super(MessageType.USAGE_LOG_REQUEST_MESSAGE, id);

		// Covers a name cleared through setNodeName(null); the lookup is repeated with the same
		// fallback before the name is copied.
		if(strNodeName == null)
		{
			try
			{
				strNodeName		= InetAddress.getLocalHost().getHostName();
			} catch (UnknownHostException e)
			{
				strNodeName		= "unknown-host";
			}
		}
		// Snapshot of the shared name at construction; this per-message copy, not the static, is
		// what gets serialized as node.
		strClientId	= strNodeName;
	}

	public String getSessionId()
	{
		return this.strSessionId;
	}
	public void setSessionId(String strSessionId)
	{
		this.strSessionId = strSessionId;
	}

	public String getIdentity()
	{
		return this.strIdentity;
	}
	public void setIdentity(String strIdentity)
	{
		this.strIdentity = strIdentity;
	}

	/**
	 * Returns the shared static name, which can differ from this message's own node value if
	 * setNodeName ran after construction.
	 */
	public String getNodeName()
	{
		return strNodeName;
	}
	public static void setNodeName(String strNodeName)
	{
		UsageLogRequestMessage.strNodeName = strNodeName;
	}

	public String getCurrentNodeName()
	{
		return strClientId;
	}
	public void setCurrentNodeName(String strClientId)
	{
		this.strClientId = strClientId;
	}

	public int getFeatureId()
	{
		return this.iFeatureId;
	}
	public void setFeatureId(int iFeatureId)
	{
		this.iFeatureId = iFeatureId;
	}

	public long getTimeStamp()
	{
		return this.lTimeStamp;
	}
	public void setTimeStamp(long lTimeStamp)
	{
		this.lTimeStamp = lTimeStamp;
	}

	public String getInfo()
	{
		return this.strStartStopTag;
	}
	public void setInfo(String strStartStopTag)
	{
		this.strStartStopTag = strStartStopTag;
	}

	/**
	 * Maps a request type to the tag text; for example RELEASE_AUTHORIZATION makes getInfo return
	 * stop. Any other constant yields Unknown request, and a null type makes the switch throw
	 * NullPointerException.
	 */
	public void setInfo(UsageLogMessageTypes type)
	{
		switch(type)
		{
		case GET_AUTHORIZATION: strStartStopTag = "start"; break;
		case RELEASE_AUTHORIZATION: strStartStopTag = "stop"; break;
		case REFRESH_SESSION: strStartStopTag = "refreshSession"; break;
		default: strStartStopTag = "Unknown request"; break;
		}
	}
	
	public void setAuthId(int iAuthId)
	{
		this.iAuthId = iAuthId;
	}
	
	public int getAuthId()
	{
		return this.iAuthId;
	}
	
	public void setVendorId(String strVendorId)
	{
		this.strVendorId = strVendorId;
	}
	
	public String getVendorId()
	{
		return this.strVendorId;
	}
	
	public void setComment(String strComment)
	{
		this.strComment = strComment;
	}
	
	public String getComment()
	{
		return this.strComment;
	}
	
	public String getVersion()
	{
		return this.strVersion;
	}
	public void setVersion(String strVersion)
	{
		this.strVersion = strVersion;
	}

	public void setRegion(String region)
	{
		this.strRegion = region;
	}

	public String getRegion()
	{
		return strRegion;
	}

	public void setUsageCountMultiplier(int usageCountMultiplier)
	{
		this.usageCountMultiplier = usageCountMultiplier;
	}

	public int getUsageCountMultiplier()
	{
		return usageCountMultiplier;
	}

	public String getScrVersion()
	{
		return strScrVersion;
	}

	public void setScrVersion(String scrVersion)
	{
		this.strScrVersion = scrVersion;
	}

	public String getScrMode() {
		return strScrMode;
	}

	public void setScrMode(String scrMode) {
		this.strScrMode = scrMode;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public boolean isStartAndRefresh()
	{
		return updateStartAndRefresh;
	}

	public void setStartAndRefresh(boolean updateStartAndRefresh)
	{
		this.updateStartAndRefresh = updateStartAndRefresh;
	}

	/**
	 * Called by XStream after unmarshalling; resets the inherited message type so each rebuilt
	 * instance reports USAGE_LOG_REQUEST_MESSAGE, then returns the same object.
	 */
	private Object readResolve()
	{
		eMessageType=MessageType.USAGE_LOG_REQUEST_MESSAGE;
		return this;
	}
}
