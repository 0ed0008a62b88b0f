/*
 * Base of the public web-service messages, holding a message type, an id and an ordinal. All three
 * fields carry XStreamOmitField, so none of them appears in the XML. Subclasses that need the type
 * after unmarshalling restore it themselves, as GetInfoRequestMessage does in readResolve. The
 * no-argument constructor gives BASE_MESSAGE with id 0.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

public abstract class MessageEx {
    @XStreamOmitField
    protected MessageTypeEx eMessageType;
    @XStreamOmitField
    protected int messageId;
    @XStreamOmitField
    private int messageOrd;

    public MessageEx() {
        this(MessageTypeEx.BASE_MESSAGE, 0);
    }

    public MessageEx(MessageTypeEx eMessageType, int messageId) {
        this(eMessageType, messageId, false);

    }

    public MessageEx(MessageTypeEx eMessageType, int messageId, boolean scrambled) {
        this.eMessageType = eMessageType;
        this.messageId = messageId;
    }

    public MessageTypeEx getMessageType() {
        return eMessageType;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageOrd() {
        return messageOrd;
    }

    public void setMessageOrd(int messageOrd) {
        this.messageOrd = messageOrd;
    }
}
