package com.telbevo.saas.common.message;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.YPSOpCodes;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * SUPPORTED/Process Controller Node ping request message sent from third party 
 * application.
 * Note: This message also works as SUPPORTED node register/ process controller
 * node. 
 * Third party applications send this message first
 * time to perform registration and become discoverable.
 * Then, they send this message at regular intervals to
 * stay registered
 */
@XStreamAlias("SupportNodeRequestMsg")
public class SupportNodeRequestMessage extends Message {

    /**
     * Version of the SupportNode request message
     */
    @XStreamAlias("msg-version")
    private String version = "1.1";

    /**
     * Token ID. Used to identify the registered node.
     */
    @XStreamAlias("token-id")
    private String tokenId = null;
    
    /**
     * Registration ID of the third party application
     */
    @XStreamAlias("reg-id")
    private String rigId = null;
    
    /**
     * Node Type. Back end SUPPORTED node or process controller
     */
    @XStreamAlias("node-type")
    private int nodeType = 0;

    /**
     * Operation code for the node change request message
     */
    @XStreamAlias("op-code")
    private YPSOpCodes opCode = null;

    /**
     * List of nodes carried by this request
     */
    @XStreamAlias("node-list")
    private List<NodeInfo> nodeList = null;

    /**
     * C'tor
     */
    public SupportNodeRequestMessage() {
        // Request id 0 is used when the caller gives none.
        this(0);
    }

    /**
     * C'tor
     * @param requestId Request message Id
     */
    public SupportNodeRequestMessage(int requestId) {
        // Only the type and request id are set. The token, registration id, op code and node list
        // stay null until set. There is no readResolve, so after deserialization the type is
        // whatever the stream restored.
        super(MessageType.SUPPORTED_NODE_REQUEST_MESSAGE, requestId);
    }

    /**
     * Get version of the SupportedNodeRequest message
     * @return String - Version of the message
     */
    public String getVersion() {
        return version;
    }

    /**
     * Set version of the SupportedNodeRequest message
     * @param version Version of the message
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Set Token ID of the SUPPORTED node registered
     * @param tokenId - Token ID of the SUPPORTED node registered
     */
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Get Token ID of the SUPPORTED node registered
     * @return - Token ID of the SUPPORTED node registered
     */
    public String getTokenId() {
        return tokenId;
    }
    
    /**
     * Set the Node type
     * 
     * @param nodeType Node Type 
     */
    public void setNodeType(int nodeType) {
        // Any int is stored unchanged; 0 is the default.
        this.nodeType = nodeType;
    }

    /**
     * Get the Node type
     * 
     * @return Node Type 
     */
    public int getNodeType() {
        return nodeType;
    }
    
    /**
     * Set operation code for the SUPPORTED node list
     * @param opCode OperationCode indicates nodes being changed
     */
    public void setOpCode(YPSOpCodes opCode) {
        // null until set; no op code is assumed by default.
        this.opCode = opCode;
    }

    /**
     * Get operation code for the SUPPORTED node list
     * @return OperationCode indicates nodes being changed
     */
    public YPSOpCodes getOpCode() {
        return opCode;
    }

    /**
     * Set list of SUPPORTED nodes represented by the active SUPPORTED node
     * @param nodeList List of SUPPORTED nodes represented by the active 
	 node
     */
    public void setNodeList(List<NodeInfo> nodeList) {
        // Stores the caller's list itself, not a copy, so changes made to it later are sent with
        // this message. null is accepted.
        this.nodeList = nodeList;
    }

    /**
     * Get list of SUPPORTED nodes represented by the active SUPPORTED node 
     * @return - List of SUPPORTED nodes represented by the active SUPPORTED
	 node
     */
    public List<NodeInfo> getNodeList() {
        // Returns the stored list itself, or null if none was set.
        return nodeList;
    }
    
    
	/**
     * Set Reg ID
     * @param rigId Reg Id
     */
    public void setRigId(String rigId) {
        // The field and accessors say rigId, but the wire element is reg-id, the same name
        // RegisterNodeRequestMessage uses for its registration id.
        this.rigId = rigId;
    }

    /**
     * Get Reg ID
     * @return Reg Id of the third party application
     */
    public String getRigId() {
        return rigId;
    }
}
