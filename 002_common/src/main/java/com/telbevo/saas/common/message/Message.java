/*
 * Base of every message: holds the type and id written into the XML, and an urgency flag kept only
 * in memory. Subclasses pass their fixed type to the two-argument constructor.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

public abstract class Message 
{
	@XStreamAlias("message-type")
	protected MessageType eMessageType         = null;
	
	/**
	 * Omitted from the XML, so urgency never travels with a message.
	 */
	@XStreamOmitField()
	protected boolean isUrgent;
	
	@XStreamAlias("message-id")
	protected int iMessageId;
	
	public Message()
	{
		this(MessageType.BASE_MESSAGE, 0, false);
	}
	
	public Message(MessageType eType, int iId)
	{
		this(eType, iId, false);
	}
	
	public Message(MessageType eType, int iId, boolean bIsUrgent)
	{
		eMessageType =  eType;
		iMessageId = iId;
		isUrgent = bIsUrgent;
	}
	
	public MessageType getMessageType()
	{
		return eMessageType;
	}

	public int getMessageId() {
		return iMessageId;
	}

	public void setUrgent(boolean isUrgent) 
	{
		this.isUrgent = isUrgent;
	}

	public boolean isUrgent() {
		return isUrgent;
	}

}
