/*
 * XStream-mapped reply listing supporting nodes. It carries a version, an integer status, info
 * text and a list of NodeInfo written as node-list. Its type is fixed to
 * SUPPORTED_NODE_RESPONSE_MESSAGE, and RefreshRegResponseMessage embeds it whole.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.NodeInfo;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response to a SupportNodeRequestMsg: the status of the request and the list of nodes that
 * support the requesting node.
 */
@XStreamAlias("SupportNodeResponseMsg")
public class SupportNodeResponseMessage extends Message {

    /**
     * "1.0" until changed.
     */
    @XStreamAlias("msg-version")
    private String version = "1.0";

    /**
     * -1 is the value until a status is set.
     */
    @XStreamAlias("status")
    private int status = -1;

    /**
     * Optional text alongside the status; null by default.
     */
    @XStreamAlias("info")
    private String info = null;

    /**
     * List of nodes carried by this response
     */
    @XStreamAlias("node-list")
    private List<NodeInfo> nodeList = null;

    /**
     * Uses 0 as the message id.
     */
    public SupportNodeResponseMessage() {
        this(0);
    }

    /**
     * requestId becomes the message id passed to Message.
     */
    public SupportNodeResponseMessage(int requestId) {
        super(MessageType.SUPPORTED_NODE_RESPONSE_MESSAGE, requestId);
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
     * Keeps the list passed in, not a copy, so the caller's later changes to it show in this
     * message.
     */
    public void setNodeList(List<NodeInfo> nodeList) {
        this.nodeList = nodeList;
    }

    /**
     * Null until a list is set or read, so callers must check before iterating.
     */
    public List<NodeInfo> getNodeList() {
        return nodeList;
    }
}
