/*
 * Request for supported nodes, written under "SupportNodeRequestMsg". It carries a message
 * version, token and registration ids, a node type, an operation code and a list of NodeInfo. Both
 * constructors fix the type to SUPPORTED_NODE_REQUEST_MESSAGE, and the no-argument one uses id 0.
 */
package com.telbevo.saas.common.message.publicws;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.YPSOpCodes;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The request data structure for the information of license i.e. node, id
 * session id
 *
 */
@XStreamAlias(value = "SupportNodeRequestMsg")
public class SupportRequestMessageEx extends MessageEx {

	/**
	 * Every request carries "1.0" in "msg-version" unless setVersion changes it.
	 */
	@XStreamAlias(value = "msg-version")
	private String version = "1.0";
	@XStreamAlias(value = "token-id")
	private String tokenId = null;
	/**
	 * Written under "reg-id"; its accessors are setRigId and getRigId.
	 */
	@XStreamAlias(value = "reg-id")
	private String rigId = null;
	/**
	 * Stays 0 unless set. As a primitive, it is always written.
	 */
	@XStreamAlias(value = "node-type")
	private int nodeType = 0;
	/**
	 * Null until set. XStream writes no element for a null field, so op-code and node-list are
	 * absent from the XML until they are assigned.
	 */
	@XStreamAlias(value = "op-code")
	private YPSOpCodes opCode = null;
	@XStreamAlias(value = "node-list")
	private List<NodeInfo> nodeList = null;

	public SupportRequestMessageEx() {
		this(0);
	}

	public SupportRequestMessageEx(int messageId) {
		super(MessageTypeEx.SUPPORTED_NODE_REQUEST_MESSAGE, messageId);
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * set the ID for requested information/ license
	 *
	 * @param tokenId
	 */
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	/**
	 *
	 * @return the ID for requested information
	 */
	public String getTokenId() {
		return this.tokenId;
	}

	public void setNodeType(int nodeType) {
		this.nodeType = nodeType;
	}

	public int getNodeType() {
		return this.nodeType;
	}

	public void setOpCode(YPSOpCodes opCode) {
		this.opCode = opCode;
	}

	public YPSOpCodes getOpCode() {
		return this.opCode;
	}

	public void setNodeList(List<NodeInfo> nodeList) {
		this.nodeList = nodeList;
	}

	public List<NodeInfo> getNodeList() {
		return this.nodeList;
	}

	public void setRigId(String rigId) {
		this.rigId = rigId;
	}

	public String getRigId() {
		return this.rigId;
	}
}
