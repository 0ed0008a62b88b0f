/*
 * XStream-mapped usage-notification reply with no fields of its own, only its message type and an
 * id.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response to a UsageNotificationInfoRequestMessage.
 */
@XStreamAlias("UsageNotificationInfoResponseMessage")
public class UsageNotificationInfoResponseMessage extends Message
{
	public UsageNotificationInfoResponseMessage()
	{
		// The message id is 0 when none is given.
		this(0);
	}

	public UsageNotificationInfoResponseMessage(int nextInt)
	{
		super(MessageType.USAGE_NOTIFICATION_INFO_RESPONSE_MESSAGE, nextInt);
	}
}
