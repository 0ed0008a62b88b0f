/*
 * Static client for the YPS server. It registers this node, fetches the list of supporting nodes,
 * and deregisters. Every request goes through sendReqMsg, which marshals one message, picks a
 * version parameter and an endpoint from the message type, signs the request with the secret key,
 * posts it on a shared HttpClient, and returns the first message it unmarshals from the reply. The
 * shared client and nodeId are created lazily by regNode only, so regNode has to run before
 * getNodeSupport or deRegNode can reach the server. Failures come out as YPSException, most of
 * them with the ERROR_COMMUNICATING_YPS_SERVER code.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.NodeType;
import com.telbevo.saas.common.Parameter;
import com.telbevo.saas.common.SaaSErrorCodes;
import com.telbevo.saas.common.SaaSVersion;
import com.telbevo.saas.common.Util;
import com.telbevo.saas.common.YPSException;
import com.telbevo.saas.common.YPSOpCodes;
import com.telbevo.saas.common.message.DeregisterNodeRequestMessage;
import com.telbevo.saas.common.message.Message;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.MessageType;
import com.telbevo.saas.common.message.RegisterNodeRequestMessage;
import com.telbevo.saas.common.message.RegisterNodeResponseMessage;
import com.telbevo.saas.common.message.SupportNodeRequestMessage;
import com.telbevo.saas.common.message.SupportNodeResponseMessage;
import com.telbevo.saas.common.util.MessageSigningUtil;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.NodeInformation;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.xlightweb.BodyDataSource;
import org.xlightweb.IHttpRequest;
import org.xlightweb.IHttpResponse;
import org.xlightweb.PostRequest;
import org.xlightweb.client.HttpClient;

public class ConnectionUtil {
	
	/**
	 * Set once by init while clientLock is held. It is volatile so that the unlocked check in
	 * regNode sees either null or the fully configured client.
	 */
	private static volatile HttpClient objHttpClient=null;
	/**
	 * Stays null until init runs. It also stays unchanged when the MAC address lookup throws
	 * LicenseException.
	 */
	private static String nodeId =null;
	private static final Log logger = LogFactory
			.getLog(ConnectionUtil.class);
	/**
	 * Guards the one-time call to init from regNode.
	 */
	private static final Object clientLock=new Object();
	
	/**
	 * The class exposes static members only and cannot be instantiated.
	 */
	private ConnectionUtil(){}

	/**
	 * The node id sent with the registration: the MAC address, "_" and the SAAS_EMS code.
	 */
	public static String getNodeId() {
		return nodeId;
	}
	
	private static void init(SSLContext sslContext) {	
		
		// Published only at the end, once configured and with nodeId set.
		HttpClient httpClient = new HttpClient(sslContext);
		// Failed calls get up to three retries, and the response, body-receive and connect
		// timeouts are each 30 seconds.
		httpClient.setMaxRetries(3);
		httpClient.setResponseTimeoutMillis(30000L);
		httpClient.setBodyDataReceiveTimeoutMillis(30000L);
		httpClient.setConnectTimeoutMillis(30000);
		boolean isProxyEnable=NodeInformation.isProxyEnable;
		String proxyHost=NodeInformation.proxyHost;
		int proxyPort=NodeInformation.proxyPort;
		boolean isAuthProxyReq=NodeInformation.isAuthProxyReq;
		String proxyUser=NodeInformation.proxyUser;
		String proxyPassword=NodeInformation.proxyPassword;
		// Credentials are applied only when the proxy is enabled and authentication is also
		// flagged. Otherwise the user and password are ignored.
		if(isProxyEnable){ 
			httpClient.setProxyHost(proxyHost);
			httpClient.setProxyPort(proxyPort);
			if(isAuthProxyReq){
				httpClient.setProxyUser(proxyUser);
				httpClient.setProxyPassword(proxyPassword);
			}				
		}
		
		try {
			// The value is the MAC address, an underscore, and the SAAS_EMS code. If the lookup
			// fails, the trace is printed and init carries on.
			nodeId = Util.getMACAddress() + "_"
					+ NodeType.SAAS_EMS.getCode();
		} catch (LicenseException e1) {
			e1.printStackTrace();
		}
		
		try {
			// This loads the version numbers that sendReqMsg reads for each message type. Any
			// failure here is printed and ignored.
			SaaSVersion.initializeVersionInfo();
		} catch (Throwable e) {			
			e.printStackTrace();
		}
		objHttpClient = httpClient;
	}

	/**
	 * Wraps reqMsg in a one-element list, sends it, and returns only the first message of the
	 * reply. The caller casts that message to the matching response type.
	 */
	public static Message sendReqMsg(String secretKeyId, String secretKey, Message reqMsg)
			throws YPSException {
		String url = NodeInformation.YPS_ADDRESS;
		IHttpResponse objResponse = null;
		String arrParameters[], msgReceived;
		Vector<Message> list = new Vector<Message>();
		Message objMessage;
		IHttpRequest objRequest = null;
		list.add(reqMsg);
		BodyDataSource objSource;
		// The array has one slot per Parameter constant, indexed by ordinal. Only BODY and VERSION
		// are filled here, but generateMD5 receives the whole array.
		arrParameters = new String[Parameter.values().length];

		String versionPara = null;
		try {
			
			arrParameters[Parameter.BODY.ordinal()] = MessageFactory
					.marshallMessages(list);
			// versionPara serves as both the signed name and the request parameter name. The
			// version value is the configured number followed by ",1".
			switch (reqMsg.getMessageType()) {
			case REGISTER_NODE_REQUEST_MESSAGE:
				versionPara = "RegNodeMsgVer";
				arrParameters[Parameter.VERSION.ordinal()] = SaaSVersion
						.getRegisterNodeMsgVersion() + ",1";
				break;
			case SUPPORTED_NODE_REQUEST_MESSAGE:
				versionPara = "SupportNodeMsgVer";
				arrParameters[Parameter.VERSION.ordinal()] = SaaSVersion
						.getSupportNodeMsgVersion() + ",1";
				break;
			case REFRESH_REG_REQUEST_MESSAGE:
				versionPara = "RefreshRegMsgVer";
				arrParameters[Parameter.VERSION.ordinal()] = SaaSVersion
						.getRefreshRegMsgVersion() + ",1";
				break;
			case DEREG_NODE_REQUEST_MESSAGE:
				versionPara = "DeRegNodeMsgVer";
				arrParameters[Parameter.VERSION.ordinal()] = SaaSVersion
						.getDeregisterNodeMsgVersion() + ",1";
				break;

			// The catch below rewraps this exception, so the caller sees "Error marshalling
			// request message: Invalid message type supplied" with no error code set.
			default:
				YPSException ex = new YPSException("Invalid message type supplied");
				throw ex;
			}			
		} catch (Exception e) {
			YPSException ex = new YPSException(
					"Error marshalling request message: " + e.getMessage());
			throw ex;
		}
		
		// The endpoint name is appended straight onto YPS_ADDRESS with no separator added. Other
		// message types never reach this point, because the first switch already threw for them.
		switch (reqMsg.getMessageType()) {
		case REGISTER_NODE_REQUEST_MESSAGE:
			url+="registerNode.form";
			break;
		case SUPPORTED_NODE_REQUEST_MESSAGE:
			url+="supportNode.form";
			break;
		case REFRESH_REG_REQUEST_MESSAGE:
			url+="refreshRegistration.form";
			break;
		case DEREG_NODE_REQUEST_MESSAGE:
			url+="deregisterNode.form";
			break;

		default:
			YPSException ex = new YPSException("Invalid message type supplied");
			throw ex;
		}
		logger.debug("Complete URL to send message: " + url);		
		// Any failure while signing or building the request is logged and rethrown as error -2031.
		try {
			HashMap<String, String> headers = new HashMap<String, String>();
			// The same timestamp is signed and sent in DateHeader, so both sides hash an identical
			// date string.
			long lCurrentTime = System.currentTimeMillis();
			String requestedVersion = arrParameters[Parameter.VERSION.ordinal()];
			String contentType = "text/xml; " + "charset=" + "utf-8";
			
			
			// The signed length is the body's UTF-8 byte count, as sent.
			int contentLength = arrParameters[Parameter.BODY.ordinal()].getBytes(StandardCharsets.UTF_8).length;
			String dateHeader = Long.toString(lCurrentTime);		
			
			// The signature covers versionPara, POST, the service name taken from the URL, the
			// version, the length, the MD5, the content type and the date, keyed with secretKey.
			// Only secretKeyId travels in the headers, never the key itself.
			String wsName = MessageSigningUtil.getWebServiceNameFromURI(url);
			String contentMD5 = MessageSigningUtil.generateMD5(arrParameters);
			String signature = MessageSigningUtil.createSignature(versionPara, "POST",
					wsName, requestedVersion, Integer
							.toString(contentLength), contentMD5, contentType,
					dateHeader, secretKey);
			try {
				// The exception thrown from this inner catch is caught again by the outer one. The
				// caller then gets "Error creating request message: Error creating HTTP get
				// request message: ..." with the same error code.
				objRequest = new PostRequest(url, "text/xml", "utf-8",arrParameters[Parameter.BODY.ordinal()],SAASProvisioningConstants.IS_COMPRESSION);
				objRequest.addParameter(versionPara, requestedVersion);
				
			} catch (Exception e) {
				YPSException ex = new YPSException(
						"Error creating HTTP get request message: "
								+ e.getMessage());
				ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER);
				throw ex;
			}			
			
			headers.put("SecretKeyId", secretKeyId);
			headers.put("Signature", signature);
			headers.put("DateHeader", dateHeader);
			headers.put("ContentMD5Header", contentMD5);
			
			MessageSigningUtil.setHttpRequestHeaders(objRequest, headers);
			objSource = null;

		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
			throwYPSException(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER, "Error creating request message: " + e.getMessage());
		}
		try {
			// The default body encoding is set on the shared client before every call. Any
			// exception from the call becomes ERROR_COMMUNICATING_YPS_SERVER.
			objHttpClient.setResponseBodyDefaultEncoding("utf-8");
			logger.debug("Going to execute call over objHttpClient");
			objResponse = objHttpClient.call(objRequest);
			logger.debug("Executed call over objHttpClient");

		} catch (Exception e) {
			YPSException ex = new YPSException(
					"Error connecting YPS server: " + e.getMessage());
			ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER);
			throw ex;
		}
		// Get response message from server
		if (objResponse != null
				&& objResponse.getStatus() == HttpStatus.OK.value()) {
			// Call was successful, read body data
			try {
				logger.debug("Going to execute getBody over objResponse");
				objSource = objResponse.getBody();
				logger.debug("Executed getBody over objResponse");
				msgReceived = null;
			} catch (Exception e) {
				YPSException ex = new YPSException("Error connecting YPS server: ",new String[]{e.getMessage()});
				ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER);
				throw ex;
			}
			// A read failure is swallowed here so that msgReceived stays null. The null check
			// below then reports it with the communication error code.
			try {
				 logger.debug("Going to execute readString over objSource");
				msgReceived = objSource.readString();
				 logger.debug("Executed readString over objSource");
			} catch (Exception e) {
			}
			if (msgReceived == null) {
				// Something's wrong. Didn't get back a valid message
				YPSException ex = new YPSException(
						"Error getting return string from YPS server.");
				ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER);
				throw ex;
			}

			objMessage = null;
			// Got body back and read string from response. Time to unmarshal
			try {
				// If the reply unmarshals to an empty list, get(0) throws. That case is reported
				// as an unmarshalling error with no error code set.
				objMessage = MessageFactory.unmarshallMessages(msgReceived)
						.get(0);
				return objMessage;
			} catch (Exception e) {
				YPSException ex = new YPSException(
						"Error unmarshalling response from server: "
								+ e.getMessage());				
				throw ex;
			}
		} else {
			// Null response or bad response status. Error out
			YPSException ex = new YPSException(
					"Error connecting YPS server: ");
			ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER);
			throw ex;
		}
		
	}
	
	/**
	 * Always throws. Callers use it in place of building and throwing a coded YPSException
	 * themselves.
	 */
	public static void throwYPSException(int iErrNum, String strMessage)
	throws YPSException {
		YPSException objException = new YPSException(strMessage);
		objException.setErrorCode(iErrNum);
		throw objException;
	}
	
	/**
	 * The sslContext argument is used only on the first call, which builds the client. Later calls
	 * reuse that client and ignore the argument. The request carries nodeId, the SAAS_EMS type,
	 * regId and nodeDesc.
	 */
	public static RegisterNodeResponseMessage regNode(String regId,
			String secretKeyId, String secretKey, SSLContext sslContext,String nodeDesc)
			throws YPSException {

		logger.debug("Entering method regNode for regID: " + regId);
		if (objHttpClient == null) {
			synchronized (clientLock) {
				if (objHttpClient == null) {
					init(sslContext);
				}
			}
		}
		RegisterNodeRequestMessage reqMsg = null;
		RegisterNodeResponseMessage respMsg = null;

		reqMsg = (RegisterNodeRequestMessage) MessageFactory.createRequestMessage(
				MessageType.REGISTER_NODE_REQUEST_MESSAGE);
		reqMsg.setNodeId(nodeId);
		reqMsg.setNodeType(NodeType.SAAS_EMS.getCode());
		reqMsg.setRegistrationId(regId);
		reqMsg.setNodeDescription(nodeDesc);

		respMsg = (RegisterNodeResponseMessage)sendReqMsg(secretKeyId, secretKey, reqMsg);
		// A null reply maps to the communication error code. A non-zero status is passed on as the
		// error code itself, for example status 5 makes the YPSException carry code 5.
		if (respMsg == null || respMsg.getStatus() != 0) {
			logger.error("Response message  is coming null or status non-zero");
			throwYPSException(respMsg == null ? SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER : respMsg.getStatus(),
					"Error registering node in YPS.");
		}

		return respMsg;
	}
	
	/**
	 * Asks for all nodes of the EMS_PRV_SYS type and returns only the entries with a non-zero
	 * status. On success it also schedules periodic refresh requests.
	 */
	public static List<NodeInfo> getNodeSupport(String secretKeyId,
			String secretKey, String tokenId, String regId, int timeOut, String batchCode) throws Exception {
		logger.debug("Entering method getNodeSupport for secretKeyId: "
				+ secretKeyId + ", tokenId: " + tokenId + ", regId: " + regId
				+ ", timeOut: " + timeOut);
		SupportNodeRequestMessage reqMsg = null;
		SupportNodeResponseMessage respMsg = null;
		Iterator<NodeInfo> itr;
		List<NodeInfo> nodeList = null;
		NodeInfo nodeInfo;

		reqMsg = (SupportNodeRequestMessage) MessageFactory
				.createRequestMessage(MessageType.SUPPORTED_NODE_REQUEST_MESSAGE);

		reqMsg.setNodeType(NodeType.EMS_PRV_SYS.getCode());
		reqMsg.setOpCode(YPSOpCodes.REQUEST_ALL_NODES);
		reqMsg.setTokenId(tokenId);
		reqMsg.setRigId(regId);
		
		respMsg = (SupportNodeResponseMessage) sendReqMsg(secretKeyId,
				secretKey, reqMsg);

		if (respMsg == null || respMsg.getStatus() != 0) {
			throwYPSException(respMsg == null ? SaaSErrorCodes.SaaSServerErrorCodes.ERROR_COMMUNICATING_YPS_SERVER : respMsg.getStatus(),
					"Error getting nodes from YPS.");
		}

		itr = respMsg.getNodeList().iterator();
		nodeList = new LinkedList<NodeInfo>();
		while (itr.hasNext()) {
			nodeInfo = itr.next();
			// Entries with status 0 are dropped. For statuses 0, 1 and 2 the result holds the two
			// entries with 1 and 2.
			if (nodeInfo.getStatus() != 0) {
				nodeList.add(nodeInfo);
			}
		}

		/**
		 * Start schedule thread for refresh message.
		 */
		ProcessPeriodicJob objPeriodicJob = new ProcessPeriodicJob();
		objPeriodicJob.scheduleRefreshReq(secretKeyId,
				secretKey, NodeType.SAAS_EMS, timeOut, tokenId, regId, batchCode);

		return nodeList;
	}
	
	/**
	 * Sends a deregistration request for tokenID and discards the reply. Only exceptions thrown by
	 * sendReqMsg reach the caller.
	 */
	public static void deRegNode(String secretKeyID, String secretKey,
			String tokenID) throws Exception {
		logger.debug("Entering method for secretKeyID: " + secretKeyID
				+ ", tokenID: " + tokenID);
		DeregisterNodeRequestMessage reqMsg = null;
		reqMsg = (DeregisterNodeRequestMessage) MessageFactory
				.createRequestMessage(MessageType.DEREG_NODE_REQUEST_MESSAGE);
		reqMsg.setTokenId(tokenID);
		ConnectionUtil.sendReqMsg(secretKeyID, secretKey, reqMsg);
	}

}
