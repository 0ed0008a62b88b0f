/*
 * XStream-mapped deregistration reply: a version, an integer status and free-text info, with the
 * type fixed to DEREG_NODE_RESPONSE_MESSAGE.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response to a DeregisterNodeRequestMsg: the status of the deregistration.
 */
@XStreamAlias("DeregisterNodeResponseMessage")
public class DeregisterNodeResponseMessage extends Message
{
	/**
	 * Defaults to "1.0"; written as msg-version.
	 */
	@XStreamAlias("msg-version")
	private String version = "1.0";

	/**
	 * -1 is the value until a status is set.
	 */
	@XStreamAlias("status")
	private int status = -1;

	/**
	 * Optional text alongside the status; null when none was set.
	 */
	@XStreamAlias("info")
	private String info = null;

	public DeregisterNodeResponseMessage()
	{
		this(0);
	}

	/**
	 * The int passed in becomes the message id in Message.
	 */
	public DeregisterNodeResponseMessage(int nextInt)
	{
		super(MessageType.DEREG_NODE_RESPONSE_MESSAGE, nextInt);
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
