package com.telbevo.saas.common.message.publicws;

import lib.thirdparty.serialize.xstream.annotations.XStreamAlias;

/**
 * Response message providing customer and licence information.
 *
 */
@XStreamAlias("getInfoResponse")
public class GetInfoResponseMessage extends MessageEx {

        /**
         * Constructor.
         */
	public GetInfoResponseMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public GetInfoResponseMessage(int messageId) {
		super(MessageTypeEx.GET_INFO_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		eMessageType = MessageTypeEx.GET_INFO_RESPONSE_MESSAGE;

		return this;
	}

}
