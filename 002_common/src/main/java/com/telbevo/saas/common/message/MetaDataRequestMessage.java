/*
 * XStream-mapped request for metadata. It has only a version field, and its type is fixed to
 * METADATA_REQUEST_MESSAGE.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request for the tenant meta data; SaaSVersion reads its version.
 */
@XStreamAlias("MetaDataRequestMessage")
public class MetaDataRequestMessage extends Message
{
	/**
	 * "1.0" unless it is replaced by a setter or by XML.
	 */
	@XStreamAlias("msg-version")
	private String version = "1.0";

	public MetaDataRequestMessage()
	{
		// Uses 0 as the message id.
		this(0);
	}

	public MetaDataRequestMessage(int nextInt)
	{
		super(MessageType.METADATA_REQUEST_MESSAGE, nextInt);
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}
}
