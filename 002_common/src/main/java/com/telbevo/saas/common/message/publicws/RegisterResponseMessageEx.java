package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response message to a register request.
 *
 */
@XStreamAlias("registerResponse")
public class RegisterResponseMessageEx extends MessageEx {

        /**
         * Constructor.
         */
	public RegisterResponseMessageEx() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RegisterResponseMessageEx(int messageId) {
		super(MessageTypeEx.REGISTER_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.REGISTER_RESPONSE_MESSAGE;

		return this;
	}

}
