/*
 * A transferResponse message with no fields of its own. Only the type and identity from MessageEx
 * set it apart, and readResolve sets the type again after XStream reads it.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response message to a transfer request.
 *
 */
@XStreamAlias("transferResponse")
public class TransferResponseMessage extends MessageEx {

        /**
         * Constructor.
         */
	public TransferResponseMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public TransferResponseMessage(int messageId) {
		super(MessageTypeEx.TRANSFER_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// The XML has no type element, so the type is put back here after unmarshalling.
		eMessageType = MessageTypeEx.TRANSFER_RESPONSE_MESSAGE;

		return this;
	}

}
