/*
 * XStream-mapped delete reply with no fields of its own, only the DELETE_RESPONSE_MESSAGE type and
 * an id.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response to a DeleteNodeRequestMsg.
 */
@XStreamAlias("DeleteNodeResponseMessage")
public class DeleteNodeResponseMessage extends Message
{
	public DeleteNodeResponseMessage()
	{
		// Message id 0 is used when no id is given.
		this(0);
	}

	public DeleteNodeResponseMessage(int nextInt)
	{
		super(MessageType.DELETE_RESPONSE_MESSAGE, nextInt);
	}
}
