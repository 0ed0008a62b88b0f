package com.telbevo.saas.common.message;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response to a MetaDataRequestMessage: the status of the request.
 */
@XStreamAlias("MetaDataResponseMessage")
public class MetaDataResponseMessage extends Message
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

	public MetaDataResponseMessage()
	{
		this(0);
	}

	public MetaDataResponseMessage(int nextInt)
	{
		super(MessageType.METADATA_RESPONSE_MESSAGE, nextInt);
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
