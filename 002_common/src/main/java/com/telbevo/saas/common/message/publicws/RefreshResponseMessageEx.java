package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response message to a refresh request.
 *
 */
@XStreamAlias("refreshResponse")
public class RefreshResponseMessageEx extends MessageEx {

        /**
         * Constructor.
         */
	public RefreshResponseMessageEx() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RefreshResponseMessageEx(int messageId) {
		super(MessageTypeEx.REFRESH_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.REFRESH_RESPONSE_MESSAGE;

		return this;
	}

}
