package com.telbevo.saas.provisioning.wsintegrator.connection.signing;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.message.RegisterNodeResponseMessage;
import com.telbevo.saas.provisioning.wsintegrator.util.ConnectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p> This is an instance of this class which is holding key Id and secret key for a project.
 * <code>public MessageSigningInformation(String secretKeyId, String secretKey, String regID, String batchCode, String nodeDescription) throws Exception</code>
 * It is used for constructing an instance of this class. 
 * <p>
 * So one should create an instance of this class for every project separately.
 *	<p>
 * 
 * 
 *
 */
@SuppressWarnings("unused")
public class MessageSigningInformation {
	
	private String secretKeyId = null;
	private String secretKey = null;
	//Provisioning application node information(url) , node regId, node token Id and node timeout details
	private NodeInformation nodeInfo = new NodeInformation();
	private final static Log logger = LogFactory.getLog(MessageSigningInformation.class);
	/**
	 * The constructor does its network work in a fixed order. It first registers the node with the
	 * default SSLContext, then stores the returned token and TTL. The node list is requested only
	 * after that, because that request needs the token. Any failure propagates as Exception, so no
	 * half-built instance is returned. The server list can still end up empty, since down nodes
	 * are only logged.
	 */
	public MessageSigningInformation(String secretKeyId, String secretKey, String regID, String batchCode,String nodeDescription) throws Exception{
		super();
		this.secretKeyId = secretKeyId;
		this.secretKey = secretKey;
		this.nodeInfo.setBatchCode(batchCode);
		this.nodeInfo.setRegID(regID);
		Utility util = new Utility();
		RegisterNodeResponseMessage regNodeResp =  ConnectionUtil.regNode(nodeInfo.getRegID(), secretKeyId, secretKey, 
				SSLContext.getDefault(), nodeDescription);
		this.nodeInfo.setTokenID(regNodeResp.getTokenId());
		this.nodeInfo.setTimeOut(regNodeResp.getTtl());
		this.nodeInfo.setNodeIdentifier(ConnectionUtil.getNodeId());
		List<NodeInfo> nodeInfoList = ConnectionUtil.getNodeSupport(secretKeyId, secretKey, this.nodeInfo.getTokenID(), 
				this.nodeInfo.getRegID(), this.nodeInfo.getTimeOut(), batchCode);
		this.nodeInfo.addNodes(util.populateEMSPvAddress(nodeInfoList));
	}

	public String getBatchCode(){
		return this.nodeInfo.getBatchCode();
	}

	public Iterator<String> getServerIterator(){
		return this.nodeInfo.getServerIterator();
	}
	
	public NodeInformation getNodeInfo() {
		return nodeInfo;
	}

	public String getSecretKeyId() {
		return secretKeyId;
	}

	public void setSecretKeyId(String secretKeyId) {
		this.secretKeyId = secretKeyId;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}
	private class Utility{
		/**
		 * Only nodes whose status is exactly 1 contribute an address. An empty result is only
		 * logged, not thrown, so callers must check the server iterator themselves.
		 */
		public List<String> populateEMSPvAddress(
			List<NodeInfo> nodeInfoList) throws Exception {
		List<String> eMSPvAddressList = new ArrayList<String>();
		for (NodeInfo node : nodeInfoList) {
			// status 1 marks a node that is up
			if (node.getStatus() == 1) {
				eMSPvAddressList.add(node.getNodeProperties()); 
			} else {
				logger.warn("Status is coming down of node ID - " + node.getNodeId());
			}
		}
		if (eMSPvAddressList.size() <= 0) {
			logger.warn("Provisioning App node does not exist");
		}
		return eMSPvAddressList;
	}
   }
}
