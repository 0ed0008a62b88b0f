/*
 * A versionResponse message with no fields of its own, so only the base type and identity are
 * written or read. readResolve restores the type after XStream builds the object.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response message carrying the service version.
 *
 */
@XStreamAlias("versionResponse")
public class VersionResponseMessage extends MessageEx {

        /**
         * Constructor.
         */
	public VersionResponseMessage() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public VersionResponseMessage(int messageId) {
		super(MessageTypeEx.VERSION_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// The XML holds no type element, so the type is set here after unmarshalling.
		eMessageType = MessageTypeEx.VERSION_RESPONSE_MESSAGE;

		return this;
	}

}
