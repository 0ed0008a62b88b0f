package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response message to a login request.
 *
 */
@XStreamAlias("loginResponse")
public class LoginResponseMessage extends MessageEx {

        /**
         * Constructor.
         */
	public LoginResponseMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LoginResponseMessage(int messageId) {
		super(MessageTypeEx.LOGIN_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.LOGIN_RESPONSE_MESSAGE;

		return this;
	}

}
