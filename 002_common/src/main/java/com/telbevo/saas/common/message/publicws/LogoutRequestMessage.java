package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Request message to log out of a session.
 *
 */
@XStreamAlias("logoutRequest")
public class LogoutRequestMessage extends MessageEx {

        /**
         * Constructor.
         */
	public LogoutRequestMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LogoutRequestMessage(int messageId) {
		super(MessageTypeEx.LOGOUT_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.LOGOUT_REQUEST_MESSAGE;

		return this;
	}

}
