package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Request message to refresh a session.
 *
 */
@XStreamAlias("refreshRequest")
public class RefreshRequestMessageEx extends MessageEx {

        /**
         * Constructor.
         */
	public RefreshRequestMessageEx() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RefreshRequestMessageEx(int messageId) {
		super(MessageTypeEx.REFRESH_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.REFRESH_REQUEST_MESSAGE;

		return this;
	}

}
