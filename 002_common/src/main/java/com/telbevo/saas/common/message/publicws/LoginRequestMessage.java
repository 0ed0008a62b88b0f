package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Request message to log in to a feature.
 *
 */
@XStreamAlias("loginRequest")
public class LoginRequestMessage extends MessageEx {

        /**
         * Constructor.
         */
	public LoginRequestMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LoginRequestMessage(int messageId) {
		super(MessageTypeEx.LOGIN_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.LOGIN_REQUEST_MESSAGE;

		return this;
	}

}
