/*
 * Request message, aliased DeleteNodeRequestMsg, that names the nodes to remove. It carries a
 * token id, a registration id, a vendor id, a node type, an op code and a list of NodeInfo
 * entries, each set through its accessor with no checks here.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.YPSOpCodes;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Container for all deregister token/node request messages
 *
 */
@XStreamAlias("DeleteNodeRequestMsg")
public class DeleteNodeRequestMessage extends Message
{
	@XStreamAlias("msg-version")
	private String version = "1.0";
	
	@XStreamAlias("token-id")
	private String  tokenId = null;
	
	/**
	 * The Java field is rigId while its XML element is reg-id, and the accessors use the rigId
	 * name.
	 */
	@XStreamAlias("reg-id")
	private String  rigId = null;
	
	@XStreamAlias("vendor-id")
	private String  vendorId = null;
	

	/**
	 * With the int default of 0 and a null list, an unfilled request serializes with node-type 0
	 * and leaves out node-list.
	 */
	@XStreamAlias("node-type")
	private int nodeType = 0;
	
	@XStreamAlias("op-code")
	private YPSOpCodes opCode = null;
	
	@XStreamAlias("node-list")
	private List<NodeInfo> nodeList = null;

	/**
	 * Delegates with nextInt 0, so both constructors tag the message DELETE_REQUEST_MESSAGE.
	 */
	public DeleteNodeRequestMessage()
	{
		this(0);
	}
	
	public DeleteNodeRequestMessage(int nextInt)
	{
		super(MessageType.DELETE_REQUEST_MESSAGE, nextInt);
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public void setTokenId(String tokenId)
	{
		this.tokenId = tokenId;
	}

	public String getTokenId()
	{
		return tokenId;
	}

	public void setNodeType(int nodeType)
	{
		this.nodeType = nodeType;
	}

	public int getNodeType()
	{
		return nodeType;
	}

	public void setOpCode(YPSOpCodes opCode)
	{
		this.opCode = opCode;
	}

	public YPSOpCodes getOpCode()
	{
		return opCode;
	}

	public void setNodeList(List<NodeInfo> nodeList)
	{
		this.nodeList = nodeList;
	}

	public List<NodeInfo> getNodeList()
	{
		return nodeList;
	}

	public void setRigId(String rigId) {
		this.rigId = rigId;
	}

	public String getRigId() {
		return rigId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getVendorId() {
		return vendorId;
	}	
}
