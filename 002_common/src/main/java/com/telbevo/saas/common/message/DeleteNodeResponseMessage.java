package com.telbevo.saas.common.message;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response to a DeleteNodeRequestMsg: the status of the deletion.
 */
@XStreamAlias("DeleteNodeResponseMessage")
public class DeleteNodeResponseMessage extends Message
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

	public DeleteNodeResponseMessage()
	{
		this(0);
	}

	public DeleteNodeResponseMessage(int nextInt)
	{
		super(MessageType.DELETE_RESPONSE_MESSAGE, nextInt);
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
