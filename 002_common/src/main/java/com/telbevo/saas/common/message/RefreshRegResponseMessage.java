/*
 * XStream-mapped reply to a registration refresh. It holds a version, an integer status and info
 * text, plus one nested SupportNodeResponseMessage for the nodes involved. Its type is fixed to
 * REFRESH_REG_RESPONSE_MESSAGE, and every field is plain get/set state.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response to a RefreshRegRequestMessage: the status of the refresh and the support node
 * response for the nodes carried by the request.
 */
@XStreamAlias("RefreshRegResponseMessage")
public class RefreshRegResponseMessage extends Message {

    /**
     * Starts at "1.0"; written as msg-version.
     */
    @XStreamAlias("msg-version")
    private String version = "1.0";

    /**
     * -1 is the value until a status is set.
     */
    @XStreamAlias("status")
    private int status = -1;

    /**
     * Null unless text is set.
     */
    @XStreamAlias("info")
    private String info = null;

    /**
     * The whole nested message, with its own status and node list, is written under resp-msg. It
     * stays null until it is set.
     */
    @XStreamAlias("resp-msg")
    private SupportNodeResponseMessage supportNodeRespMsg = null;

    public RefreshRegResponseMessage() {
        this(0);
    }

    /**
     * requestId is passed to Message as the message id, so a reply can carry the id of the request
     * it answers.
     */
    public RefreshRegResponseMessage(int requestId) {
        super(MessageType.REFRESH_REG_RESPONSE_MESSAGE, requestId);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Stores the reference it is given; later changes to that object show through here.
     */
    public void setSupportNodeRespMsg(SupportNodeResponseMessage supportNodeRespMsg) {
        this.supportNodeRespMsg = supportNodeRespMsg;
    }

    public SupportNodeResponseMessage getSupportNodeRespMsg() {
        return supportNodeRespMsg;
    }
}
