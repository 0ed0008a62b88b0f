/*
 * Carries the reply to a usage-log request: session id, status text and an error code, serialized
 * by XStream under the field aliases, with msg-version defaulting to 1.1.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("UsageLogResponseMessage")
public class UsageLogResponseMessage extends Message
{
	@XStreamAlias("msg-version")
	private String			strVersion		= "1.1";

	@XStreamAlias("errorCode")
	private String  		error;

	@XStreamAlias("session-id")
	private String			strSessionId;
	@XStreamAlias("status")
	private String			strStatus;

	public UsageLogResponseMessage(int id)
	{
		super(MessageType.USAGE_LOG_RESPONSE_MESSAGE, id);
	}

	public String getSessionId()
	{
		return this.strSessionId;
	}
	public void setSessionId(String strSessionId)
	{
		this.strSessionId = strSessionId;
	}

	public String getStatus()
	{
		return this.strStatus;
	}
	public void setStatus(String strStatus)
	{
		this.strStatus = strStatus;
	}
	
	public String getVersion()
	{
		return this.strVersion;
	}
	public void setVersion(String strVersion)
	{
		this.strVersion = strVersion;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public String getError()
	{
		return error;
	}

	/**
	 * Invoked by XStream after reading an instance; forces the inherited message type to
	 * USAGE_LOG_RESPONSE_MESSAGE and returns the same object.
	 */
	private Object readResolve()
	{
		eMessageType=MessageType.USAGE_LOG_RESPONSE_MESSAGE;
		return this;
	}
}
