package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Release Authorization response message
 */
@XStreamAlias("ReleaseAuthResponseMessage")
public class ReleaseAuthorizationResponseMessage extends Message {

    /**
     * Defaults to 1.0, not the 1.1 default of the release request.
     */
    @XStreamAlias("msg-version")
    private String strVersion = "1.0";

    /**
     * null until set; nothing here ties it to the session id of the request.
     */
    @XStreamAlias("session-id")
    private String strSessionId;

    /**
     * Status is a string here, unlike the int status in RegisterNodeResponseMessage, and it stays
     * null until set.
     */
    @XStreamAlias("status")
    private String strStatus;
    
    
    /**
     * C'tor
     */
    public ReleaseAuthorizationResponseMessage() {
        this(0);
    }

    /**
     * C'tor
     * @param requestId Request message Id
     */
    public ReleaseAuthorizationResponseMessage(int requestId) {
        super(MessageType.RELEASE_AUTHORIZATION_RESPONSE_MESSAGE, requestId);
    }

    /**
     * Get version of the Release Authorization response message
     * @return String - Version of the message
     */
    public String getVersion() {
        return strVersion;
    }

    /**
     * Set version of the Release Authorization response message
     * @param strVersion Version of the message
     */
    public void setVersion(String strVersion) {
        this.strVersion = strVersion;
    }

    /**
     * Get status of Release Authorization request
     * @return String Status of Release Authorization request
     */
    public String getStatus() {
        return strStatus;
    }

    /**
     * Set status for Release Authorization request
     * @param strStatus Status to be set for Release Authorization request
     */
    public void setStatus(String strStatus) {
        this.strStatus = strStatus;
    }
    
    /**
     * Get session Id for this authorization
     * @return String Session Id
     */
    public String getSessionId() {
        return strSessionId;
    }
    
    /**
     * Set session Id for this authorization
     * @param strSessionId Session Id
     */
    public void setSessionId(String strSessionId) {
        this.strSessionId = strSessionId;
    }
    
    /**
     * @return Resolved object after de-serialization
     */
    private Object readResolve() {
        // Forces the type to match this class on every deserialized instance, whatever the stream
        // carried.
        eMessageType = MessageType.RELEASE_AUTHORIZATION_RESPONSE_MESSAGE;
        return this;
    }
}
