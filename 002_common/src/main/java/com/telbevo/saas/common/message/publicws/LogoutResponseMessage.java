package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response message to a logout request.
 *
 */
@XStreamAlias("logoutResponse")
public class LogoutResponseMessage extends MessageEx {

        /**
         * Constructor.
         */
	public LogoutResponseMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LogoutResponseMessage(int messageId) {
		super(MessageTypeEx.LOGOUT_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.LOGOUT_RESPONSE_MESSAGE;

		return this;
	}

}
