/*
 * Holds the version string of each request message type in process-wide static fields, so callers
 * can read a type's version without building a message. initializeVersionInfo fills all fifteen
 * fields. For each type it asks MessageFactory for one request and copies that request's
 * getVersion value through the matching setter. Until initializeVersionInfo or a setter runs,
 * every getter returns null, so it must be called before any version is read. The public setters
 * can overwrite any value afterwards, and a later call to initializeVersionInfo replaces them
 * again.
 */
package com.telbevo.saas.common;

import com.telbevo.saas.common.message.AuthenticationRequestMessage;
import com.telbevo.saas.common.message.DeleteNodeRequestMessage;
import com.telbevo.saas.common.message.DeregisterNodeRequestMessage;
import com.telbevo.saas.common.message.GetAuthorizationRequestMessage;
import com.telbevo.saas.common.message.GetIdentityRequestMessage;
import com.telbevo.saas.common.message.GetInfoRequestMessage;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.MessageType;
import com.telbevo.saas.common.message.MetaDataRequestMessage;
import com.telbevo.saas.common.message.RefreshRegRequestMessage;
import com.telbevo.saas.common.message.RefreshSessionRequestMessage;
import com.telbevo.saas.common.message.RegisterNodeRequestMessage;
import com.telbevo.saas.common.message.ReleaseAuthorizationRequestMessage;
import com.telbevo.saas.common.message.ResyncRequestMessage;
import com.telbevo.saas.common.message.SupportNodeRequestMessage;
import com.telbevo.saas.common.message.UsageLogRequestMessage;
import com.telbevo.saas.common.message.UsageNotificationInfoRequestMessage;

public class SaaSVersion {
	/**
	 * Each of these fields stays null until initializeVersionInfo or its setter runs. The getters
	 * return them unchanged, with no default and no check.
	 */
	private static String authorizationMsgVersion=null;
	private static String usageLogMsgVersion=null;
	private static String releaseAuthMsgVersion=null;
	private static String deregisterNodeMsgVersion=null;
	private static String refreshRegMsgVersion=null;
	private static String registerNodeMsgVersion=null;
	private static String supportNodeMsgVersion=null;
	private static String getInfoMsgVersion=null;
	private static String deleteNodeMsgVersion=null;
	private static String refreshSessionMsgVersion=null;
	private static String usageNotificationMsgVersion=null;
	private static String metaDataMsgVersion=null;
	private static String resyncMsgVersion=null;
    private static String identityMsgVersion=null;
    
	
	
	/**
	 * Declared apart from the others but filled the same way, by setAuthenticationMsgVersion
	 * during initializeVersionInfo.
	 */
	private static String authenticationMsgVersion=null;
	
	
	
	
	
	
	/**
	 * Returns the version taken from the GET_AUTHORIZATION request. It is written by
	 * setAuthMsgVersion, whose name does not match this field's.
	 */
	public static String getAuthorizationMsgVersion() {
		return authorizationMsgVersion;
	}


	public static String getUsageLogMsgVersion() {
		return usageLogMsgVersion;
	}


	public static String getReleaseAuthMsgVersion() {
		return releaseAuthMsgVersion;
	}


	public static String getDeregisterNodeMsgVersion() {
		return deregisterNodeMsgVersion;
	}


	public static String getRefreshRegMsgVersion() {
		return refreshRegMsgVersion;
	}

    public static String getRegisterNodeMsgVersion() {
		return registerNodeMsgVersion;
	}

    public static String getSupportNodeMsgVersion() {
		return supportNodeMsgVersion;
	}

    public static String getGetInfoMsgVersion() {
		return getInfoMsgVersion;
	}

    public static String getDeleteNodeMsgVersion() {
		return deleteNodeMsgVersion;
	}


    public static String getRefreshSessionMsgVersion() {
		return refreshSessionMsgVersion;
	}
    
    public static String getResyncMsgVersion() {
		return resyncMsgVersion;
	}

    public static String getIdentityMsgVersion() {
		return identityMsgVersion;
	}


    

	/**
	 * Writes authorizationMsgVersion, not authenticationMsgVersion. The authentication version has
	 * its own setter, setAuthenticationMsgVersion.
	 */
	public static void setAuthMsgVersion(String authMsgVersion) {
		SaaSVersion.authorizationMsgVersion = authMsgVersion;
	}


	public static void setUsageLogMsgVersion(String usageLogMsgVersion) {
		SaaSVersion.usageLogMsgVersion = usageLogMsgVersion;
	}


	public static void setReleaseAuthMsgVersion(String releaseAuthMsgVersion) {
		SaaSVersion.releaseAuthMsgVersion = releaseAuthMsgVersion;
	}


	/**
	 * Despite its name, this sets the deregister-node version that getDeregisterNodeMsgVersion
	 * returns.
	 */
	public static void setDeregAuthMsgVersion(String deregisterNodeMsgVersion) {
		SaaSVersion.deregisterNodeMsgVersion = deregisterNodeMsgVersion;
	}


	public static void setRefreshRegMsgVersion(String refreshRegMsgVersion) {
		SaaSVersion.refreshRegMsgVersion = refreshRegMsgVersion;
	}


	/**
	 * Sets the value returned by getRegisterNodeMsgVersion.
	 */
	public static void setRegNodeMsgVersion(String regNodeMsgVersion) {
		SaaSVersion.registerNodeMsgVersion = regNodeMsgVersion;
	}


	public static void setSupportNodeMsgVersion(String supportNodeMsgVersion) {
		SaaSVersion.supportNodeMsgVersion = supportNodeMsgVersion;
	}


	public static void setGetInfoMsgVersion(String getInfoMsgVersion) {
		SaaSVersion.getInfoMsgVersion = getInfoMsgVersion;
	}


	public static void setDeleteNodeMsgVersion(String deleteNodeMsgVersion) {
		SaaSVersion.deleteNodeMsgVersion = deleteNodeMsgVersion;
	}


	public static void setRefreshSessionMsgVersion(String refreshSessionMsgVersion) {
		SaaSVersion.refreshSessionMsgVersion = refreshSessionMsgVersion;
	}

    public static void setResyncMsgVersion(String resyncMsgVersion) {
		SaaSVersion.resyncMsgVersion = resyncMsgVersion;
	}
    
    public static void setIdentityMsgVersion(String identityMsgVersion) {
		SaaSVersion.identityMsgVersion = identityMsgVersion;
	}


	public static void setUsageNotificationMsgVersion(String usageNotificationMsgVersion) {
		SaaSVersion.usageNotificationMsgVersion = usageNotificationMsgVersion;
	}


	/**
	 * Null until initializeVersionInfo has read the version of a USAGE_NOTIFICATION_INFO request.
	 */
	public static String getUsageNotificationMsgVersion() {
		return usageNotificationMsgVersion;
	}


	public static String getMetaDataMsgVersion() {
		return metaDataMsgVersion;
	}


	public static void setMetaDataMsgVersion(String metaDataMsgVersion) {
		SaaSVersion.metaDataMsgVersion = metaDataMsgVersion;
	}

	
	/**
	 * Each step creates a throwaway request of one MessageType, casts it to its concrete class,
	 * stores its version and drops the message. The steps are independent, so their order does not
	 * matter. If any cast throws ClassCastException, the method stops there, and the fields of
	 * later steps keep their earlier values, which are null on a first run.
	 */
	public static void initializeVersionInfo(){
		// The cast assumes MessageFactory returns a GetAuthorizationRequestMessage for this type.
		// Every step below makes the same assumption for its own type and class.
		GetAuthorizationRequestMessage authMessage = (GetAuthorizationRequestMessage)MessageFactory.createRequestMessage(MessageType.GET_AUTHORIZATION_REQUEST_MESSAGE);
		setAuthMsgVersion(authMessage.getVersion());
		
		RegisterNodeRequestMessage regMessage = (RegisterNodeRequestMessage)MessageFactory.createRequestMessage(MessageType.REGISTER_NODE_REQUEST_MESSAGE);
		setRegNodeMsgVersion(regMessage.getVersion());
		
		DeregisterNodeRequestMessage deregMessage = (DeregisterNodeRequestMessage)MessageFactory.createRequestMessage(MessageType.DEREG_NODE_REQUEST_MESSAGE);
		setDeregAuthMsgVersion(deregMessage.getVersion());
		
		SupportNodeRequestMessage supportMessage  = (SupportNodeRequestMessage)MessageFactory.createRequestMessage(MessageType.SUPPORTED_NODE_REQUEST_MESSAGE);
		setSupportNodeMsgVersion(supportMessage.getVersion());
		
		RefreshRegRequestMessage refreshMessage = (RefreshRegRequestMessage)MessageFactory.createRequestMessage(MessageType.REFRESH_REG_REQUEST_MESSAGE);
		setRefreshRegMsgVersion(refreshMessage.getVersion());
		
		ReleaseAuthorizationRequestMessage releaseMessage = (ReleaseAuthorizationRequestMessage)MessageFactory.createRequestMessage(MessageType.RELEASE_AUTHORIZATION_REQUEST_MESSAGE);
		setReleaseAuthMsgVersion(releaseMessage.getVersion());
		
		UsageLogRequestMessage usageLogMessage = (UsageLogRequestMessage)MessageFactory.createRequestMessage(MessageType.USAGE_LOG_REQUEST_MESSAGE);
		setUsageLogMsgVersion(usageLogMessage.getVersion());
		
		GetInfoRequestMessage getInfoMessage = (GetInfoRequestMessage)MessageFactory.createRequestMessage(MessageType.GET_INFO_REQUEST_MESSAGE);
		setGetInfoMsgVersion(getInfoMessage.getVersion());
		
		DeleteNodeRequestMessage deleteMessage = (DeleteNodeRequestMessage)MessageFactory.createRequestMessage(MessageType.DELETE_REQUEST_MESSAGE);
		setDeleteNodeMsgVersion(deleteMessage.getVersion());
		
		RefreshSessionRequestMessage refreshSessionMessage = (RefreshSessionRequestMessage)MessageFactory.createRequestMessage(MessageType.REFRESH_SESSION_REQUEST_MESSAGE);
		setRefreshSessionMsgVersion(refreshSessionMessage.getVersion());
		
		UsageNotificationInfoRequestMessage usageNotificationInfoMessage = (UsageNotificationInfoRequestMessage)MessageFactory.createRequestMessage(MessageType.USAGE_NOTIFICATION_INFO_REQUEST_MESSAGE);
		setUsageNotificationMsgVersion(usageNotificationInfoMessage.getVersion());
		
		MetaDataRequestMessage metadataMessage = (MetaDataRequestMessage)MessageFactory.createRequestMessage(MessageType.METADATA_REQUEST_MESSAGE);
		setMetaDataMsgVersion(metadataMessage.getVersion());
		
		// The authentication version comes from AUTHENTICATE_USER_REQUEST_MESSAGE and goes to
		// authenticationMsgVersion, kept apart from the authorization version set first.
		AuthenticationRequestMessage authenticationMessage = (AuthenticationRequestMessage)MessageFactory.createRequestMessage(MessageType.AUTHENTICATE_USER_REQUEST_MESSAGE);
	    setAuthenticationMsgVersion(authenticationMessage.getVersion());
	    
	    ResyncRequestMessage resyncMessage = (ResyncRequestMessage)MessageFactory.createRequestMessage(MessageType.RESYNC_REQUEST_MESSAGE);
	    setResyncMsgVersion(resyncMessage.getVersion());
	    
	    GetIdentityRequestMessage identityMessage = (GetIdentityRequestMessage)MessageFactory.createRequestMessage(MessageType.GET_IDENTITY_REQUEST_MESSAGE);
	    setIdentityMsgVersion(identityMessage.getVersion());
	}


	/**
	 * Called from initializeVersionInfo; any caller can also replace the value at any time.
	 */
	public static void setAuthenticationMsgVersion(
			String authenticationMsgVersion) {
		SaaSVersion.authenticationMsgVersion = authenticationMsgVersion;
	}


	public static String getAuthenticationMsgVersion() {
		return authenticationMsgVersion;
	}
	
	
}
