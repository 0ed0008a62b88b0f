package com.telbevo.saas.common.message;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response to a UsageNotificationInfoRequestMessage: the status of the notification.
 */
@XStreamAlias("UsageNotificationInfoResponseMessage")
public class UsageNotificationInfoResponseMessage extends Message
{
	@XStreamAlias("msg-version")
	private String version = "1.0";

	/**
	 * -1 is the value until a status is set.
	 */
	@XStreamAlias("status")
	private int status = -1;

	@XStreamAlias("info")
	private String info = null;

	public UsageNotificationInfoResponseMessage()
	{
		this(0);
	}

	public UsageNotificationInfoResponseMessage(int nextInt)
	{
		super(MessageType.USAGE_NOTIFICATION_INFO_RESPONSE_MESSAGE, nextInt);
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getStatus()
	{
		return status;
	}

	public void setInfo(String info)
	{
		this.info = info;
	}

	public String getInfo()
	{
		return info;
	}
}
