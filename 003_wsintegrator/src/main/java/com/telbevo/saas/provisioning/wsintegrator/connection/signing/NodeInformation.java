package com.telbevo.saas.provisioning.wsintegrator.connection.signing;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>The main class responsible for Node(Provisioning Application) Information management. 
 * It maintains the list of  provisioning application web service address information 
 * including node registration details like node registration id, token id and timeout.
 */
public class NodeInformation {
	
	/**
	 * These static fields are shared by every NodeInformation instance. Changing them changes the
	 * address and proxy settings for all batch codes at once.
	 */
	public static String YPS_ADDRESS = null;
	public static boolean isProxyEnable = false;
	public static String proxyHost = null;
	public static int proxyPort = 0;
	public static boolean isAuthProxyReq = false;
	public static String proxyUser = null;
	public static String proxyPassword = null;

	private String regID = null;
	private String tokenID = null;
	private int timeOut = 0;
	private String batchCode = null;
	/**
	 * The servers map is used as a concurrent set of URLs. ConcurrentHashMap rejects null values,
	 * so this shared placeholder fills the value slot.
	 */
	private final Object VALUE = new Object();
	private String nodeIdentifier;

	public String getNodeIdentifier() {
		return nodeIdentifier;
	}

	public void setNodeIdentifier(String nodeIdentifier) {
		this.nodeIdentifier = nodeIdentifier;
	}

	/**
	 * Keys are server URLs, so adding the same URL twice keeps a single entry. The 2 is only an
	 * initial capacity, not a limit.
	 */
	private ConcurrentHashMap<String, Object> servers = new ConcurrentHashMap<String, Object>(2);

	@SuppressWarnings("unused")
	private final Log log = LogFactory.getLog(getClass());
	public String getRegID() {
		return regID;
	}

	public String getTokenID() {
		return tokenID;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public void setRegID(String regID) {
		this.regID = regID;
	}

	public void setTokenID(String tokenID) {
		this.tokenID = tokenID;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}
	
	/**
	 * This method adds the Node(Provisioning Application) (web service address) object.
	 * @param serverUrl the Node(Provisioning Application) full web service address 
	 * E.g. https://localhost:8080/LMService
	 */
	public void addNode(String serverUrl){
		log.info("Adding server address - "+ serverUrl +" from NodeInformation for batch code - " + batchCode + ", regId - " + regID);
		// A null URL throws NullPointerException because ConcurrentHashMap rejects null keys.
		servers.put(serverUrl, VALUE);
	}
	
	/**
	 * This method adds a list of the Nodes(Provisioning Application) (web service address) objects.
	 * @param serverUrls the list of Nodes(Provisioning Application) full web service address
	 * E.g. List of string containing web service addresses, like
	 * List[https://localhost:8080/LMService, https://203.0.113.11:8080/LMService]
	 */
	public void addNodes(List<String> serverUrls){
		// A null list throws NullPointerException. An empty list adds nothing.
		for (String url : serverUrls) {
			addNode(url);
		}
	}
	
	/**
	 * This method removes the specified provisioning app node web service address.
	 * @param serverUrl The server address you want to remove.
	 */
	public void removeNode(String serverUrl){
		log.warn("Removing server address - "+ serverUrl +" to NodeInformation for batch code - " + batchCode + ", regId - " + regID);
		servers.remove(serverUrl);
	}
	
	/**
	 * This method removes all the Node(Provisioning Application) node web service address.
	 */
	public void removeAllNode(){
		log.warn("Removing all server address from NodeInformation for batch code - " + batchCode + ", regId - " + regID);
		servers.clear();
	}
	
	/**
	 * This method returns an Iterator over the server addresses held in this map.
	 * @return The iterator of the server addresses.
	 */
	public Iterator<String> getServerIterator(){
		// This is a weakly consistent iterator over a live view. It never throws
		// ConcurrentModificationException while nodes are added or removed, but it may or may not
		// reflect those changes. Its order is not insertion order.
		return servers.keySet().iterator();
	}
}
