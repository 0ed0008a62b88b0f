package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Message sent from node to keep registration for the node alive
 */
@XStreamAlias("RefreshRegRequestMessage")
public class RefreshRegRequestMessage extends Message {

    /**
     * Version of the refresh registration request message
     */
    @XStreamAlias("msg-version")
    private String version = "1.0";

    /**
     * Token ID of the node registered with above application
     */
    @XStreamAlias("token-id")
    private String tokenId = null;

    /**
     * Support node request carrying the nodes whose registration
     * is to be refreshed
     */
    @XStreamAlias("req-msg")
    private SupportNodeRequestMessage supportNodeReqMsg = null;

    /**
     * C'tor
     */
    public RefreshRegRequestMessage() {
        // Request id 0 is used when the caller gives none.
        this(0);
    }

    /**
     * C'tor
     * @param requestId Request message Id
     */
    public RefreshRegRequestMessage(int requestId) {
        // Only the type and request id are set here; the token and the nested support node request
        // stay null until set. This class has no readResolve, so after deserialization the type is
        // whatever the stream restored.
        super(MessageType.REFRESH_REG_REQUEST_MESSAGE, requestId);
    }

    /**
     * Get version of the refresh registration request message
     * @return String - Version of the message
     */
    public String getVersion() {
        return version;
    }

    /**
     * Set version of the refresh registration request message
     * @param version Version of the message
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Set list of nodes that need to be refreshed for registration
     * 
     * @param supportNodeReqMsg - List of nodes that need to be refreshed
     * for registration
     */
    public void setSupportNodeReqMsg(SupportNodeRequestMessage supportNodeReqMsg) {
        // Stores the caller's message itself, not a copy, so later changes to it are carried by
        // this request. null is accepted.
        this.supportNodeReqMsg = supportNodeReqMsg;
    }

    /**
     * Get list of nodes that need to be refreshed for registration
     * 
     * @return SupportNodeRequestMessage - List of nodes that need to be 
     * refreshed for registration 
     */
    public SupportNodeRequestMessage getSupportNodeReqMsg() {
        return supportNodeReqMsg;
    }

    /**
     * Set the token ID of the node registered with above application
     * @param tokenId - Token ID of the node registered with above application
     */
    public void setTokenId(String tokenId) {
        // The token is not checked; null is the initial value.
        this.tokenId = tokenId;
    }

    /**
     * Get the token ID of the node registered with above application
     * @return - Token ID of the node registered with above application
     */
    public String getTokenId() {
        return tokenId;
    }
}
