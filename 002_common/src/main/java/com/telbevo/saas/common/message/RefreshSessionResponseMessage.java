/*
 * Carries an error code string as an XStream-mapped message whose type is fixed to the
 * refresh-session response kind, both when it is constructed and after it is deserialized.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RefreshSessionResponseMessage")
public class RefreshSessionResponseMessage extends Message {
	
	@XStreamAlias("ErrorCode")
	String errorCode;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
    public RefreshSessionResponseMessage(int requestId) {
        super(MessageType.REFRESH_SESSION_RESPONSE_MESSAGE, requestId);
    }

    /**
     * The no-argument form delegates with request id 0.
     */
    public RefreshSessionResponseMessage() {
        this(0);
    }
    
    /**
     * @return Resolved object after de-serialization
     */
    private Object readResolve() {
        // Reassigned here because the constructors that set it may not run during deserialization.
        eMessageType = MessageType.REFRESH_SESSION_RESPONSE_MESSAGE;
        return this;
    }
}
