package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Request message to register a client node.
 *
 */
@XStreamAlias("registerRequest")
public class RegisterRequestMessageEx extends MessageEx {

        /**
         * Constructor.
         */
	public RegisterRequestMessageEx() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RegisterRequestMessageEx(int messageId) {
		super(MessageTypeEx.REGISTER_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.REGISTER_REQUEST_MESSAGE;

		return this;
	}

}
