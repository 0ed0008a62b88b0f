/*
 * XStream-mapped metadata reply with no fields of its own, only the METADATA_RESPONSE_MESSAGE type
 * and an id.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response to a MetaDataRequestMessage.
 */
@XStreamAlias("MetaDataResponseMessage")
public class MetaDataResponseMessage extends Message
{
	public MetaDataResponseMessage()
	{
		// Defaults the message id to 0.
		this(0);
	}

	public MetaDataResponseMessage(int nextInt)
	{
		super(MessageType.METADATA_RESPONSE_MESSAGE, nextInt);
	}
}
