package com.telbevo.saas.provisioning.wsintegrator.connection.signing;

import com.telbevo.saas.common.SaaSException;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * This class maintains the instance of {@link MessageSigningInformation} against project batch code provided by user.
 * Any type of request is identified by the batch code for which secret key ID and secret key is provided.
 * But sometimes some of the requests don't have  any batch code attach with them, So those request will use default instance of {@link MessageSigningInformation}
 * which is same being added to this {@link MessageSigningManagement} when app start-up.
 * 
 *
 */
public class MessageSigningManagement {

	/**
	 * The enum holder gives a single instance. The JVM creates it on first use of getInstance()
	 * and guards that creation as part of class initialisation.
	 */
	private static enum Singleton{

		INSTANCE;

		MessageSigningManagement messageSignManagement = null;
		Singleton(){
			messageSignManagement = new MessageSigningManagement();
		}

		public MessageSigningManagement getMessageSignManagement() {
			return messageSignManagement;
		}
	}

	public static MessageSigningManagement getInstance(){
		return Singleton.INSTANCE.getMessageSignManagement();
	}

	

	private ConcurrentHashMap<String, MessageSigningInformation> mapMsgSignInfo = new ConcurrentHashMap<String, MessageSigningInformation>();
	private final Log logger = LogFactory.getLog(MessageSigningManagement.class);
	private MessageSigningManagement(){
		logger.info("Creating Singleton object of MessageSigningManagement at:"+System.currentTimeMillis());
	}
	
	/**
	 * This method is used to add the instance of {@link MessageSigningInformation} in {@link MessageSigningManagement}  as per the batch code provided in it.
	 * 
	 * @param msInfo accept instance of {@link MessageSigningInformation}
	 */
	public void addMsgSignInfo(MessageSigningInformation msInfo){
		// The batch code is the map key, so adding a second instance with the same batch code
		// replaces the first. A null batch code makes ConcurrentHashMap throw
		// NullPointerException.
		mapMsgSignInfo.put(msInfo.getBatchCode(),msInfo);
	}
	
	/**
	 * This method returns the instance of {@link MessageSigningInformation} according to the project batch code which is provided by the Calling client.
	 * 
	 * @param batchCode the project batch code which is used to fetch the instance of {@link MessageSigningInformation} from Map.
	 * @return MessageSigningInformation instance of {@link MessageSigningInformation}
	 */
	public MessageSigningInformation getMsgSignInfo(String batchCode){
		// Absence yields null, which is only logged, so callers must null-check. A null batchCode
		// throws NullPointerException from ConcurrentHashMap.
		MessageSigningInformation msInfo = mapMsgSignInfo.get(batchCode);
		if(msInfo == null){
			logger.error("PI-App server not found for batch code - "+ batchCode);
		}
		return msInfo;
	}

	/**
	 * Method to get the default instance of {@link MessageSigningInformation}. This default instance of {@link MessageSigningInformation} creates 
	 * at the time of app start-up and added to {@link MessageSigningManagement}.
	 * 
	 * @return the first registered {@link MessageSigningInformation}
	 * @throws SaaSException 
	 */
	public MessageSigningInformation getDefaultMsgSignInfo() throws SaaSException {
		MessageSigningInformation messageSignInfo = null;
		// An empty map fails here with a SaaSException instead of returning null.
		if(mapMsgSignInfo.values().isEmpty()) {
			logger.error("Not able to connect with YPS");
			throw new SaaSException("error.saas.unable.to.connect.cloud.directory");	
		}
		// ConcurrentHashMap values have no insertion order, so with several registered batch codes
		// the instance picked depends on hash order, not registration order.
		messageSignInfo = new ArrayList<MessageSigningInformation>(mapMsgSignInfo.values()).get(0);
		// The chosen instance is returned only if it holds at least one server address. Otherwise
		// a SaaSException is thrown, even when other instances have servers.
		if (messageSignInfo.getNodeInfo().getServerIterator().hasNext()) {
			return messageSignInfo;
		} else {
			logger.error("PI-App server not found");
			throw new SaaSException("error.saas.unable.to.find.cloud.server");
		}
	}
	
}
