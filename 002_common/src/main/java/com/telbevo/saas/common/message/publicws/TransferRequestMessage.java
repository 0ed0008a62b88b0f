/*
 * A transferRequest message with no fields of its own. Only the type and identity held by
 * MessageEx set it apart, and readResolve restores the type after XStream reads it.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request message to transfer a licence.
 *
 */
@XStreamAlias("transferRequest")
public class TransferRequestMessage extends MessageEx {

        /**
         * Constructor.
         */
	public TransferRequestMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public TransferRequestMessage(int messageId) {
		super(MessageTypeEx.TRANSFER_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// The XML carries no type element, so the type is set here after unmarshalling.
		eMessageType = MessageTypeEx.TRANSFER_REQUEST_MESSAGE;

		return this;
	}

}
