/*
 * Gathers the constants shared by a licensing client and its server into nested holder classes,
 * one per concern: message-version parameter names, request-signing field names, notification
 * texts, license status values, job and request parameter keys, exception messages, server
 * defaults, client config keys with their section names, cache names and limits, and validation
 * limits and error texts. No class here has methods or instance state, and every field is a static
 * final String or int set from a literal. That makes each field a compile-time constant, which
 * Java copies into the classes that use it, so a changed value reaches them only after they are
 * recompiled. Callers reach a value through its nesting path, e.g.
 * SaaSConstants.SaaSClientConstants.ClientCacheMgrConsts.iMaxAuthCacheObjects.
 */
package com.telbevo.saas.common;

/**
 * The groups below are inner (non-static) classes, yet they may carry static fields because each
 * one is a constant variable, and reading them needs no instance. Before Java 16, adding a static
 * field that is not a constant to one of these inner classes would not compile.
 */
public class SaaSConstants 
{	// Public constants.
	
	/**
	 * SaaSClientConstants declares its own strLoggerName with different text. Inside that class
	 * the simple name resolves to the nested field, so code there must write
	 * SaaSConstants.strLoggerName to get this one.
	 */
	public static final String strLoggerName = "SaaSCommonLogger";
	
	// String constants used in communication with server.
	public final class MessageParaConstants 
	{
		// Registration parameters.
		public final static String strRegNodeMsgVerPara = "RegNodeMsgVer";
		/**
		 * The texts in this group are all different and each ends in MsgVer, so a lookup keyed by
		 * them keeps every message kind apart.
		 */
		public final static String strDeregNodeMsgVerPara = "DeRegNodeMsgVer";
		public final static String strSupportNodeMsgVerPara = "SupportNodeMsgVer";
		public final static String strRefreshNodeMsgVerPara = "RefreshRegMsgVer";
		
		// Authorization parameters.
		public final static String strGetAuthMsgVerPara = "GetAuthMsgVer";
		public final static String strReleaseAuthMsgVerPara = "ReleaseAuthMsgVer";
		public final static String strUsageLogMsgVerPara = "UsageLogMsgVer";
		public final static String strGetInfoMsgVerPara = "GetInfoMsgVer";
		public final static String strDeleteNodeMsgVerPara ="DeleteNodeMsgVer";
		public final static String strRefreshSessionMsgVerPara = "RefreshSessionMsgVer";
		
		// Metadata parameter.
		public final static String strMetaDataMsgVerPara = "MetadataMsgVer";
		
		// Auth Msg Version parameter.
		public final static String strAuthMsgVerPara = "AuthMsgVer";
	}
	
	// String constants for private singning client messages.
	public final class MessageSigningConstants
	{
		/**
		 * Names for the pieces of a signed client message: the HTTP method, the service name,
		 * three content headers and the date header, plus the secret key id and the signature
		 * itself.
		 */
		public final static String strHttpMethod = "HttpMethod";
		public final static String strWebServiceName = "WebServiceName";
		public final static String strContentLengthHeader = "ContentLengthHeader";
		public final static String strContentMD5Header = "ContentMD5Header";
		public final static String strContentTypeHeader = "ContentTypeHeader";
		public final static String strDateHeader = "DateHeader";
		public final static String strSecretKeyId = "SecretKeyId";
		public final static String strSignature = "Signature";
		public final static String strEnablePublicSigning = ",1";
	}
	
	// Client notification messages.
	public final class ClientNotificationConstants
	{
		/**
		 * The first two texts end with a full stop and strNormalLicense does not, so an exact
		 * string match must copy each text as written.
		 */
		public final static String strGraceCountReached = "Grace count value reached.";
		public final static String strWarningCountReached = "Warning count value reached.";
		public final static String strNormalLicense = "Normal license";
	}
	
	// Policy update constants and status.
	public final class PolicyUpdateConstants
	{
		/**
		 * Status values are lower-case words, so a case-sensitive check such as String.equals will
		 * not match "Active".
		 */
		public final static String strLicenseStatusActive = "active";
		public final static String strLicenseStatusInactive= "inactive";
		public final static String strLicenseStatusDeleted = "deleted";
		public final static String strLicenseStatusUpdated = "updated";
	}
	
	// Network interface constants.
	public final class NetworkInterfaceConstants
	{
		// Content type.
		public final static String strServerCommunicationContentType = "application/xml";
		
		// Quartz constants.
		public final static String strQuartNetInterfacePara = "networkInterface";
		/**
		 * Parameter keys for the group the comment labels Quartz. A value stored under one of
		 * these texts is found again only under the same text, so the writer and the reader should
		 * both use the constant.
		 */
		public final static String strQuartzQueueManagerPara = "queueManager";
		public final static String strQuartzConfigPara = "config";
		public final static String strQuartzMessageTypePara = "messageType";
		public final static String strQuartzURLPara = "url";
		public final static String strQuartzSendMethodTypePara = "sendMethodType";		
		public final static String strQuartzMethodPara = "methodParameter";	
		public final static String strQuartzUrlPara = "url";
		public final static String strQuartzAuthAddrPara = "AuthAddr";
		public final static String strQuartzShutDownPara = "ShutDownNotification";
		public final static String strQuartzJobTypePara = "JobType";
		public final static String strPeriodicTaskName = "periodicTask";
		public final static String strPolicyUpdateTaskName = "periodicTask";		
		
		// Method parameters.
		public final static String strGetLicMethodPara = "authRequest";
		/**
		 * The texts differ from the field names, e.g. strReleaseLicReqPara holds releaseRequest,
		 * so search by the text when tracing where a value is used.
		 */
		public final static String strPolicyUpdateLicMethodPara = "policyUpdtReq";
		public final static String strReleaseLicReqPara = "releaseRequest";
		public final static String strUpdateAuthReqPara = "updateAuthReq";
		public final static String strUpdateLicStatusPara = "updateLicStatus";
		public final static String strUsageLogPara = "usageLogReq";
		
		// YPS constants.
		public final static String strYPSRegReqPara = "regPara";
		/**
		 * Keys for the register, support, deregister and refresh requests of the YPS group. They
		 * run parallel to the four YPS URL keys in DirectoryServerConfiguration.
		 */
		public final static String strYPSSuppReqPara = "suppPara";
		public final static String strYPSDeRegReqPara = "deRegPara";
		public final static String strYPSRefreshReqPara = "refreshPara";		
				
		// Policy update constants.
		public final static String strPolicyUpdatePara = "policyUpdtReq";
		public final static String strGCSTask = "gcsTask";
		
		// Cloud runtime session info.
		public final static String getInfoRequest = "getInfoRequest";	
	}
	
	// Exception string messages.
	public final class SaaSExceptionConstants
	{
		/**
		 * Some messages end with a full stop and some do not, e.g. strInvalidParameter versus
		 * strInvalidSession, so code or tests that match on message text must copy it exactly.
		 */
		public final static String strInvalidParameter = "Invalid parameter.";
		public final static String strInvalidIdentity = "Invalid Identity supplied.";
		public final static String strInvalidSession = "Invalid session handle supplied";
		public final static String strInvalidFeatureList = "Invalid Feature List";
		public final static String strInvalidFeatureNode = "Invalid Feature Node";
		public final static String strInvalidLicAttr = "Invalid License Attributes";
		public final static String strSaaSServerConnFailure = "Connection to SaaS Server Failed";
		public final static String strUnableToAddToCache = "Unable to generate license handle";
		public final static String strUnableToRelLicense = "Unable to release license.";
		public final static String strUnexpectedError = "Unexpected internal error";
		public final static String strCacheInitFailed = "Unable to initialize the cache component";
		public final static String strErrorAddingLicInfoToCache = "Unable to add license info to cache";
		public final static String strInvalidLicType = "Invalid License Type";
		public final static String strLicenseCountExpired = "License Count expired";
		public final static String strEventScheduleException = "Cannot schedule event";	
		public final static String strErrInitLicenseMgr = "Error initializing license manager";
		public final static String strInvalidMessageType = "Invalid message type supplied";
		public final static String strErrorAddingCache = "Error adding feature to the cache";
		public final static String strNoFeatureIsAuthorized = "Error authorizing any of the features";
		public final static String strErrInitClientConfig = "Error initializing client config file";
		/**
		 * The seven messages starting here each say a value can't be null or empty: the host name
		 * and six URLs.
		 */
		public final static String strErrHostNameNull = "Host name can't be null or empty";
		public final static String strErrPolicyUrlNull = "Policy url can't be null or empty";
		public final static String strErrGetLicUrlNull = "Retrieve license url can't be null or empty";
		public final static String strErrReleaseLicUrlNull = "Release authorization url can't be null or empty";
		public final static String strErrUsageLogUrlNull = "Usage log url can't be null or empty";
		public final static String strErrUpdateAuthUrlNull = "Update authorization url can't be null or empty";		
		public final static String strErrUpdateLicUrlNull = "Update license url can't be null or empty";
		public final static String strErrPortNumZero="Invalid port number.";
		/**
		 * The groups mix the "static final" and "final static" orders, and Java treats both the
		 * same.
		 */
		public static final String strErrCacheNodeNotFound="Cache node not found";
		public final static String strErrFeatureNotAuthorized="Feature not authorized";
		public static final String strErrInvalidFeatureKey="Invalid Feature key";
		public static final String strErrGettingLicInfoFromServer="Error getting license info from server";
		public static final String strErrMultipleItemsNotAllowed="Multiple addition not supported in current version";
		/**
		 * Same text as RuntimeLessExceptionMessages.AuthHeaderErr, so the message alone does not
		 * tell which group produced it.
		 */
		public static final String AuthHeaderErr = "Authentication Failed";
	}
	
	// SaaS Server constants.
	public final class SaaSServerConstants
	{
		public final static String strRetrieveLicenseURL = "http://authserver.example:8080/authserver/retrieveLicense.form";
		public final static String strReleaseLicenseURL = "http://authserver.example:8080/authserver/retrieveLicense.form";
		public final static String strUpdateLicenseURL = "http://updateLicense";
		/**
		 * The escaped quotes make the stored text begin and end with a double-quote character, so
		 * it stays quoted when inserted into other text.
		 */
		public final static String strNodeDescription = "\"%_SCWS_%\"";
		/**
		 * 4096 is 4 × 1024.
		 */
		public final static int iMaxPayloadSize = 4096;
	}
	
	// Client Constants file.
	public final class SaaSClientConstants
	{	
		public final static String strClientVer = "SCR_3.5";		
		public final static String strLoggerName = "SaaSClientLogger";
		public final static int iEncryptionKeyLength = 8;	
		/**
		 * Same text as RuntimeLessConstants.runtimeMode, so equals between the two returns true.
		 */
		public final static String scrMode = "cloud";
		
		// Client config file related constants.
		public class SaaSClientConfigProperties
		{
			/**
			 * A file name only, with no directory part, so where it is found depends on how the
			 * caller resolves it.
			 */
			public final static String strConfigFilename = "SentinelCloudRuntime.properties";
			public final static String strHostNameProp = "Hostname";
			public final static String strPortNumberProp = "PortNumber";
			public final static String strRetrieveLicProp = "RetrieveLicenseURL";
			public final static String strReleaseLicProp = "ReleaseLicenseURL";
			public final static String strUpdateLicProp = "UpdateLicenseURL";
			public final static String strMaxCacheObjectProp = "MaxCacheObjects";			
			public final static String strUpdateAuthProp = "UpdateAuthorizationURL";
			public final static String strUpdatePolicyProp = "UpdatePolicyURL";
			public final static String strUpdateUsageLogProp = "UpdateUsageLogURL";
			public final static String strPolicyUpdatePara = "PolicyUpdateTime";
			/**
			 * This holds VendorId, while SecurityConfiguration.strVendorId holds VendorID, and a
			 * case-sensitive lookup treats them as two keys. Inside SecurityConfiguration the
			 * simple name strVendorId refers to the nested field.
			 */
			public final static String strVendorId = "VendorId";			
			public final static String strUpdateAuthNodeAddress = "UpdateAuthNodeAddress";
			public final static String strMaxVendorInfoLen = "MaxVendorInfoLen";
			public final static String strMaxUsageLogBatch = "MaxMsgsToBatch";
			/**
			 * These hold the names of the proxy credential properties, not the credentials
			 * themselves.
			 */
			public final static String strProxyUsernameAlias = "ProxyUsername";
			public final static String strProxyPasswordAlias = "ProxyPassword";
			
			// Server connection related constants.
			public class ServerConnectionConfiguration
			{
				/**
				 * Each of the four section classes declares SectionName with text equal to its own
				 * simple class name. The other constants in a section are the key names listed
				 * under it.
				 */
				public final static String SectionName = "ServerConnectionConfiguration";
				public final static String strServerConnectionTimeoutProp = "ServerConnectionTimeout";
				public final static String strServerConnectionRetryCount = "ServerConnectionRetryCount";	
			}
			
			// Directory server configuration.
			public class DirectoryServerConfiguration
			{
				public final static String SectionName = "DirectoryServerConfiguration";
				public final static String strYPSAddress = "YPSAddress";
				public final static String strRegNodeUrl = "YPSRegister";
				public final static String strSupportNodeUrl = "YPSSupportNode";
				public final static String strRefreshNodeUrl = "YPSHeartBeat";
				public final static String strDeregNodeUrl = "YPSDeregister";
				public final static String strNodeDesc = "NodeDescription";
			}
			
			// General configuration.
			public class GeneralConfiguration
			{
				public final static String SectionName = "GeneralConfiguration";
				public final static String strVendorInfoLength = "VendorInfoLength";
				public final static String strPeriodicJobUpdateTimeProp = "PeriodicJobUpdateTime";
				public final static String strGCSInterval = "GCSInterval";
				public final static String strMaxUsageLogMsgs = "MaxQueueSize";
				public final static String strWorstTimeoutAlias = "WorstTimeOutMultiplier";
				public final static String strLicModeAlias = "DeploymentType";
				public final static String strProxyConnectAlias = "ProxyConnect";
				public final static String strProxyHostAlias = "ProxyHost";
				public final static String strProxyPortAlias = "ProxyPort";
				public final static String strCompressionAlias = "Compression";
			}
			
			// Security configuration.
			public class SecurityConfiguration
			{
				public final static String SectionName = "SecurityConfiguration";
				public final static String strVendorId = "VendorID";            	
				public final static String strClientAlias = "ClientAlias";
				/**
				 * Same text as MessageSigningConstants.strSecretKeyId.
				 */
				public final static String strSecretKeyId = "SecretKeyId";
				public final static String strSecretKey = "SecretKey";
			}
		}
		
		// Msg Constants specific to SaaSClient.
		public class SaaSClientMessageConstants
		{
			// Flags indicating status.
			public final static String strUsageLogInfoGetAuth = "start";
			/**
			 * Pairs with the start flag above; going by the field names, start goes with getting
			 * an authorization and stop with releasing it.
			 */
			public final static String strUsageLogInfoRelAuth = "stop";
			public final static String strRefreshSession = "refreshSession";
			/**
			 * Fallback text for a request that matches none of the flags above.
			 */
			public final static String strUnknownUsageLogReq = "Unknown request";
		}
		
		public class ClientCacheMgrConsts
		{			
			// Timeout used by the client cache.
			public final static int iSaaSClientTimeOut=5;
	
			// Cache params.
			public final static String strCacheKeySeparator = "@";		
			/**
			 * The four cache names all differ, so caches looked up by name stay separate.
			 */
			public final static String strAuthorizationCacheName = "ClientAuthorizationCache";
			public final static String strSessionCacheName = "ClientSessionCache";
			public final static String strFeatureCacheName = "ClientFeatureCache";
			public final static String strFeatureInfoCacheName = "ClientFeatureInfoCache";
			
			// Maximum number of authorization cache objects.
			public final static int iMaxAuthCacheObjects = 1000;
			// Maximum life of an authorization cache object.
			public final static int iMaxLifeAuthCacheObject=300;
		}

	}
	
	// Runtime Less related strings.
	public final class RuntimeLessExceptionMessages
	{
		// Message validation specific constants and errors.
		public final static String InvalidWSVersion = "This web service version is not supported";
		/**
		 * Texts starting "Invalid parameter:" give the parameter name after the colon, e.g.
		 * InvalidMachineID names machineId.
		 */
		public final static String InvalidUser = "Invalid parameter: user";
		public final static String InvalidCoustmer = "Invalid parameter: Customer";
		public final static String InvalidMachineID = "Invalid parameter: machineId";		
		public final static String InvalidfeatureId = "Invalid parameter: featureId";
		public final static String InvalidVendorData = "Invalid parameter: vendorData";
		public final static String InvalidVendorID = "Invalid parameter: vendorID";		
		public final static String InvalidWSMessage = "Invalid request message";
		public final static String InvalidWSURL = "Invalid web service URL";
		public final static String InvalidInputXML = "The request XML is not well formed";
		public final static String VendorIDNotSupp = "Request from this vendorID is not supported";
		public final static String InvalidSessionHandle = "Invalid parameter: sessionHandle"; 
		public final static String InvalidUsageCount = "Invalid parameter: usageCountMultiplier";
		public final static String UsageUpdateErr = "Error occurred in usage update";		
		public final static String InvalidAction = "Invalid parameter: action";
		public final static String InvalidCurrentState = "Invalid parameter: currentState";
		public final static String InvalidInterval = "Invalid parameter: interval";
		/**
		 * Identical to SaaSExceptionConstants.AuthHeaderErr. AuthHeaderMissingErr below covers a
		 * header that is absent rather than one that failed.
		 */
		public final static String AuthHeaderErr = "Authentication Failed";
		public final static String AuthHeaderMissingErr = "Authorization header not found";
		public final static String dateHeaderMissingErr = "x-sfnt-date header not found";
		public final static String InternalError = "Internal error";
		
		// System constraint errors.
		public final static String SCCError = "Not authorized to process any request";
		/**
		 * Each constant here covers one license state. SCCNoLic folds a missing license and an
		 * inactive one into a single message, which overlaps SCCLicNotActive.
		 */
		public final static String SCCLicNotActive = "License is not in active state";
		public final static String SCCLicExpired = "License is expired";
		public final static String SCCLicDisbaled = "License is disabled";
		public final static String SCCLicRevoked = "License is revoked";
		public final static String SCCMaxConcuReached = "Maximum concurrent user limit reached";
		public final static String SCCUsageCountReached = "Maximum usage count reached";
		public final static String SCCNoLic = "License does not exist or license is not in active state";
		public final static String SCCInvalidParam = "Invalid parameter";
		public final static String SCCSessTerminated = "Session terminated";
		public final static String SCCNoAccess = "Access denied to the requested feature";
		
		// New errors for SCCC.		
		public final static String InvalidFormat = "Invalid parameter: format";
		public final static String AuthorizedServerError = "No authorization server mapped to given vendor Id";
		public final static String InvalidProductName = "Invalid parameter: productName";
		public final static String InvalidEid = "Invalid parameter: entitlementId";
		public final static String EidNotRegistered = "EID is not registered for customer";
		public final static String MaxStationCountReached = "Max station count is reached for EID";
		public final static String LicenseNotExists = "License does not exist.";
	}
	
	// Constants used in other classes.
	public final class RuntimeLessConstants
	{
		// Message requests.
		public final static int maxVendorInfoLength = 1024;
		/**
		 * Length limits pair up by name. Customer, for example, has minCoustmerLength 1 and
		 * maxCoustmerLength 255, so an empty string of length 0 falls below the minimum.
		 */
		public final static int maxUserLength = 255;
		public final static int maxCoustmerLength = 255;
		public final static int minCoustmerLength = 1;
		public final static int maxMachineIDLength = 255;
		public final static int maxVendorDataLength = 255;
		/**
		 * 4096 is four times maxVendorInfoLength above (1024); vendor ID also has its own minimum
		 * of 1 just below.
		 */
		public final static int maxVendorIDLength = 4096;
		public final static int minVendorIDLength = 1;
		
		// Status strings.
		public final static String successWithZero = "0";
		/**
		 * Every status here is a String, even successWithZero, which holds the digit 0, so compare
		 * with equals. An int 0 never equals it, and a string built at runtime may fail an ==
		 * test.
		 */
		public final static String successStatus = "OK";
		public final static String failStatus = "Fail";
		public final static String success = "Success";
		public final static String runtimeMode = "cloud";

		// HTTP Headers.
		public final static String authorizatinHeaderPrefix = "SCWS";
		public final static int maxExpirationTime = 900;
		
		// Runtime for SCCC.
		public final static int maxProductNameLength = 241;
		public final static int maxEidLength = 100;
	}
}
