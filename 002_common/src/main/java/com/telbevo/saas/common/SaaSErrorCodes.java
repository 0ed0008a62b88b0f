/*
 * Integer status codes shared across the client, grouped into nested constant-only classes, each
 * built by adding to or subtracting from its own base value. The top level holds zero for success
 * and a few small negatives. The nested groups occupy separate numeric bands, some positive and
 * some negative, so the sign and size of a returned int usually point to its group. Two groups
 * share the base 1000 and so reuse the same values, which means a caller must know which group
 * produced a code before looking it up. Every member is a compile-time int constant, so callers
 * compile the values in and must be rebuilt when one changes.
 */
package com.telbevo.saas.common;

/**
 * Holds no instance state; each code is reached through the class names, for example
 * SaaSErrorCodes.YPSErrorCodes.ERR_BAD_REQUEST_MSG.
 */
public final class SaaSErrorCodes {
	
	/**
	 * Anchor for the top-level codes below; changing it moves success and the four failure codes
	 * together, since each is defined relative to it.
	 */
	public static final int iBaseErrorCode = 0;
	
	/**
	 * Equals the base itself, 0; every failure code at this level sits below it, from -1 to -4.
	 */
	public static final int ERROR_SUCCESS					= iBaseErrorCode;
	public static final int ERROR_INVALID_PARAMETER  		= iBaseErrorCode-1;
	/**
	 * Value -2; SaaSException sets it as the error code in each of its constructors, and it stays
	 * until setErrorCode replaces it.
	 */
	public static final int CLIENT_ERR_INTERNAL_ERR			= iBaseErrorCode-2;
	/**
	 * Value -3, distinct from YPSErrorCodes.ERR_GEN_UUID, which is -3003, so swapping the two
	 * names changes the number a caller sees.
	 */
	public static final int ERROR_GEN_UUID					= iBaseErrorCode-3;
	public static final int ERROR_GETTING_MAC				= iBaseErrorCode-4;
	
	/*********************************************
	 * 		Runtime-less error codes			 *
	 *********************************************/
	public final class RuntimeLessErrorCodes {
		
		/**
		 * Positive band: members are this base plus 1 through 39, giving 1001 to 1039 with no
		 * gaps. Values 1001 to 1029 equal those in MapCGenericErrorCodes, which uses the same
		 * base; for example ERR_INVALID_WS_VERSION and RT_ERR_NO_AUTH_SERVER are both 1001.
		 */
		public static final int RUNTIME_LESS_BASE_ERROR				= 1000;
		
		/**
		 * Each offset is written out, so reordering these lines changes no value; only editing an
		 * offset does.
		 */
		public static final int ERR_INVALID_WS_VERSION				= RUNTIME_LESS_BASE_ERROR + 1;
		public static final int ERR_INVALID_USER					= RUNTIME_LESS_BASE_ERROR + 2;
		public static final int ERR_INVALID_COUSTMER				= RUNTIME_LESS_BASE_ERROR + 3;
		public static final int ERR_INVALID_MACHINEID				= RUNTIME_LESS_BASE_ERROR + 4;
		public static final int ERR_INVALID_FEATUREID				= RUNTIME_LESS_BASE_ERROR + 5;
		public static final int ERR_INVALID_VENDORDATA				= RUNTIME_LESS_BASE_ERROR + 6;
		public static final int ERR_INVALID_VENDORID				= RUNTIME_LESS_BASE_ERROR + 7;
		public static final int ERR_INVALID_WS_MESSAGE				= RUNTIME_LESS_BASE_ERROR + 8;
		public static final int ERR_VENDORID_NOTSUPPORTED			= RUNTIME_LESS_BASE_ERROR + 9;
		public static final int ERR_INVALID_WSURL					= RUNTIME_LESS_BASE_ERROR + 10;
		public static final int ERR_INVALID_XML						= RUNTIME_LESS_BASE_ERROR + 11;
		public static final int ERR_SCC								= RUNTIME_LESS_BASE_ERROR + 12;
		public static final int ERR_INVALID_SESSIONHANDLE			= RUNTIME_LESS_BASE_ERROR + 13;
		public static final int ERR_INVALID_USAGECOUNT				= RUNTIME_LESS_BASE_ERROR + 14;
		public static final int ERR_INETERNAL						= RUNTIME_LESS_BASE_ERROR + 15;
		public static final int ERR_IN_USAGEUPDATE					= RUNTIME_LESS_BASE_ERROR + 16;
		public static final int ERR_SCCLICNOTACTIVE					= RUNTIME_LESS_BASE_ERROR + 17;
		public static final int ERR_SCCLICEXPIRED					= RUNTIME_LESS_BASE_ERROR + 18;
		public static final int ERR_SCCLICDISABLED					= RUNTIME_LESS_BASE_ERROR + 19;
		public static final int ERR_SCCLICREVOKED					= RUNTIME_LESS_BASE_ERROR + 20;
		public static final int ERR_SCCMAXCONCUREACHED				= RUNTIME_LESS_BASE_ERROR + 21;
		public static final int ERR_SCCUSAGECOUNTREACHED			= RUNTIME_LESS_BASE_ERROR + 22;
		public static final int ERR_SCCNOLIC						= RUNTIME_LESS_BASE_ERROR + 23;
		public static final int ERR_SCCINVALIDPARAM					= RUNTIME_LESS_BASE_ERROR + 24;
		public static final int ERR_SCCSESSTERMINITED				= RUNTIME_LESS_BASE_ERROR + 25;
		public static final int ERR_SCCNOACCESS						= RUNTIME_LESS_BASE_ERROR + 26;
		/**
		 * 1027; the YPS group has members with this name and the two below it, but with the values
		 * -3020 to -3022, so the enclosing class name decides which number is used.
		 */
		public static final int ERR_IN_AUTHENTICATION				= RUNTIME_LESS_BASE_ERROR + 27;
		public static final int ERR_IN_AUTHORIZATION_HEADER			= RUNTIME_LESS_BASE_ERROR + 28;
		public static final int ERR_IN_XSFNT_DATE_HEADER			= RUNTIME_LESS_BASE_ERROR + 29;
		public static final int ERR_INVALID_FORMAT					= RUNTIME_LESS_BASE_ERROR + 30;
		public static final int ERR_NO_AUTHORIZED_SERVER_MAPPED		= RUNTIME_LESS_BASE_ERROR + 31;
		public static final int ERR_INVALID_PRODUCTNAME				= RUNTIME_LESS_BASE_ERROR + 32;
		public static final int ERR_INVALID_ENTILEMENTID			= RUNTIME_LESS_BASE_ERROR + 33;
		public static final int ERR_INVALID_ACTION					= RUNTIME_LESS_BASE_ERROR + 34;
		public static final int ERR_INVALID_CURRENTSTATE			= RUNTIME_LESS_BASE_ERROR + 35;
		public static final int ERR_INVALID_INTERVAL				= RUNTIME_LESS_BASE_ERROR + 36;
		public static final int ERR_EID_NOT_REGISTERED				= RUNTIME_LESS_BASE_ERROR + 37;
		public static final int ERR_MAX_STATION_COUNT_REACHED		= RUNTIME_LESS_BASE_ERROR + 38;
		/**
		 * 1039, the highest code in this group; the next offset, 40, would give 1040, which no
		 * other group here uses.
		 */
		public static final int ERR_LICENSE_NOT_EXISTS				= RUNTIME_LESS_BASE_ERROR + 39;
	}
	
	/*********************************************
	 * 		Client - Back end error codes		 *
	 * 		   counting down from -3000			 *
	 *********************************************/
	public final class YPSErrorCodes {
		
		/**
		 * The base itself is not used as a code: ERR_BAD_REQUEST_MSG is -3000 - 1 = -3001, and the
		 * members run down to -3026 with no gaps.
		 */
		public static final int iYPSBaseErrorCode				= -3000;		
															
		public static final int ERR_BAD_REQUEST_MSG 			=	iYPSBaseErrorCode - 1;
		public static final int ERR_REQ_TYPE_NOT_SUPPORTED		=	iYPSBaseErrorCode - 2;
		public static final int ERR_GEN_UUID					=	iYPSBaseErrorCode - 3;
		public static final int ERR_GEN_TTL					=	iYPSBaseErrorCode - 4;
		public static final int ERR_INIT_YPS					=	iYPSBaseErrorCode - 5;
		public static final int ERR_QUERING_DB					=   iYPSBaseErrorCode - 6;
		public static final int ERR_INVALID_REGID				=	iYPSBaseErrorCode - 7;
		public static final int ERR_NODE_TYPE_DIFFER			=	iYPSBaseErrorCode - 8;
		public static final int ERR_INVALID_TOKENID			=	iYPSBaseErrorCode - 9;
		public static final int ERR_NOT_PERMITTED				=   iYPSBaseErrorCode - 10;
		public static final int ERR_NODE_TYPE_NOT_SUPPORTED	=	iYPSBaseErrorCode - 11;
		public static final int ERR_MARSHALLING_PROP			=   iYPSBaseErrorCode - 12;
		public static final int ERR_INVALID_REGID_OR_TOKENID	=	iYPSBaseErrorCode - 13;
		public static final int ERR_INVALID_GCS_INTERVAL		=	iYPSBaseErrorCode - 14;
		public static final int ERR_PROP_VALUE_TOO_LONG        =   iYPSBaseErrorCode - 15;
		public static final int ERR_INVALID_CERT               =   iYPSBaseErrorCode - 16;
		public static final int ERR_UNEXPECTED_NODE_TYPE       =   iYPSBaseErrorCode - 17;
		public static final int ERR_NODE_ID_NOT_FOUND			=   iYPSBaseErrorCode - 18;
		public static final int ERR_NODE_LIST_EMPTY			=   iYPSBaseErrorCode - 19;
		public static final int ERR_IN_AUTHENTICATION          =   iYPSBaseErrorCode - 20;
		public static final int ERR_IN_AUTHORIZATION_HEADER    =   iYPSBaseErrorCode - 21;
		public static final int ERR_IN_XSFNT_DATE_HEADER       =   iYPSBaseErrorCode - 22;
		public static final int ERR_IN_VERSION_NOT_SUPPORTED   =   iYPSBaseErrorCode - 23;
		public static final int ERR_SECRET_NOT_FOUND           =   iYPSBaseErrorCode - 24;
		public static final int ERR_NO_UPDATED_SECRET_FOUND    =   iYPSBaseErrorCode - 25;

		/**
		 * -3026; the blank line above does not break the run, since offset 26 follows the 25
		 * before it.
		 */
		public static final int ERR_NOT_AUTH 					=   iYPSBaseErrorCode - 26;
	};
	
	/**
	 * Negative band that sits between the client codes starting at -1000 and the YPS codes
	 * starting at -3000.
	 */
	public final class SaaSServerErrorCodes {
		
	    /**
	     * Members are -2001 and -2002, then jump to -2031 and -2032; offsets 3 to 30 are
	     * unassigned within this group.
	     */
	    public static final int iSaaSServerBaseErrorCode 	= -2000;
	    public static final int ERROR_LICENSE_FEATURE_NOT_AUTHORIZED	= iSaaSServerBaseErrorCode-1;
	    public static final int ERROR_COMMUNICATING_SAAS_SERVER			= iSaaSServerBaseErrorCode-2;

		/**
		 * -2031; this band starts at -2000 and the client band at -1000, so values from -2001
		 * downward never meet the client or cache codes.
		 */
		public static final int ERROR_COMMUNICATING_YPS_SERVER			= iSaaSServerBaseErrorCode - 31;
		public static final int ERROR_INIT_SSL							= iSaaSServerBaseErrorCode - 32;
	}		
	
	
	public final class SaaSClientErrorCodes {
		
		/**
		 * Client band: offsets 1 to 21 give -1001 to -1021, except that offset 4 is skipped, so
		 * -1004 carries no name. The nested cache and LM groups start at -1100 and -1200, leaving
		 * client offsets up to 99 free of them.
		 */
		public static final int iClientBaseErrorCode 	= -1000;
		public static final int CLIENT_ERR_EN_SESSIONID			= iClientBaseErrorCode - 1;
		public static final int CLIENT_ERR_CONFIG_FILE_INIT		= iClientBaseErrorCode - 2;
		public static final int CLIENT_ERR_DS_INIT				= iClientBaseErrorCode - 3;
		/**
		 * -1005, directly after -1003 because offset 4 is not used.
		 */
		public static final int CLIENT_ERR_INVALID_MSG_TYPE			= iClientBaseErrorCode - 5;
		public static final int CLIENT_ERR_QUEUE_INIT						= iClientBaseErrorCode - 6;
		public static final int CLIENT_ERR_SCHEDULING_EVENT = iClientBaseErrorCode - 7;
		public static final int CLIENT_ERR_INIT_SCHEDULER	= iClientBaseErrorCode - 8;
		public static final int CLIENT_ERR_INIT_COMM	= iClientBaseErrorCode - 9;
		public static final int CLIENT_ERR_INIT_SERIALIZER	= iClientBaseErrorCode - 10;
		public static final int CLIENT_ERR_INIT_CACHE	= iClientBaseErrorCode - 11;
		public static final int CLIENT_ERR_INVALID_SESSION_HANDLE	= iClientBaseErrorCode - 12;
		public static final int CLIENT_ERR_AUTH_SERVER_NOT_INIT	= iClientBaseErrorCode - 13;
		public static final int CLIENT_ERR_INIT_LICENSE_MGR	= iClientBaseErrorCode - 14;
		public static final int CLIENT_ERR_DS_DEINIT	= iClientBaseErrorCode - 15;
		public static final int CLIENT_ERR_DEINIT_CAHCE	= iClientBaseErrorCode - 16;
		public static final int CLIENT_ERR_DEINIT_COMM	= iClientBaseErrorCode - 17;
		public static final int CLIENT_ERR_DEINIT_SCHEDULER	= iClientBaseErrorCode - 18;
		public static final int CLIENT_ERR_DEINIT_SERIALIZER	= iClientBaseErrorCode - 19;
		public static final int CLIENT_ERR_MULTIPLE_ITEMS_NOT_ALLOWED	= iClientBaseErrorCode - 20;
		/**
		 * -1021, the last client code; the next free offset, 22, would give -1022.
		 */
		public static final int CLIENT_ERR_IN_COMMUNICATION           =   iClientBaseErrorCode - 21;
		
		/**
		 * Nested inside the client group, so code refers to it as
		 * SaaSErrorCodes.SaaSClientErrorCodes.SaaSCacheErrorCodes.
		 */
		public final class SaaSCacheErrorCodes {
			
			/**
			 * Assigned offsets are 7, 9, 10, 13 and 14, giving -1107, -1109, -1110, -1113 and
			 * -1114; the other offsets from 1 to 14 are unassigned.
			 */
			public static final int iCacheBaseErrorCode 			= -1100;
			
			public static final int iErrEncrypt				= iCacheBaseErrorCode - 7;
			public static final int iErrBase64Encode		= iCacheBaseErrorCode - 9;
			public static final int iErrBase64Decode		= iCacheBaseErrorCode - 10;
			
			public static final int iUnknownURLDecoder			= iCacheBaseErrorCode - 13;
			public static final int iUnknownURLEncoder			= iCacheBaseErrorCode - 14;
		}

		public final class SaaSLMErrorCodes {
			/**
			 * Only the base, -1200, is declared; the class holds no codes below it.
			 */
			public static final int iLMBaseErrorCode 	= -1200;
			
		}		

	}
	
	/**
	 * Holds generic codes from 1001, communication codes from 2001, and license, SCC, entitlement
	 * and policy codes at -10000 and below, all in one class. Its generic base equals the
	 * RuntimeLessErrorCodes base, so its first 29 values coincide with that group's.
	 */
	public final class MapCGenericErrorCodes {
	
		/*********************************************
		 * 	MapC IPC Client Generic Error Codes		 *
		 *********************************************/
		public final static int GEN_ERR_BASE									= 1000;
		
		/**
		 * 1000 + 1 = 1001; offsets run unbroken to 29, so the generic codes span 1001 to 1029.
		 */
		public final static int RT_ERR_NO_AUTH_SERVER							= GEN_ERR_BASE + 1;	
		public final static int RT_ERR_INVALID_PARAMETER						= GEN_ERR_BASE + 2;
		public final static int RT_ERR_CRT_NOT_INITIALIZED						= GEN_ERR_BASE + 3;
		public final static int RT_ERR_IN_CERT_LOAD								= GEN_ERR_BASE + 4;
		public final static int RT_ERR_IN_LICENSE_GET							= GEN_ERR_BASE + 5;
		public final static int RT_ERR_IN_CRT_CLEANUP							= GEN_ERR_BASE + 6;
		
		public final static int RT_ERR_IN_LICENCE_RELEASE						= GEN_ERR_BASE + 7;
		public final static int RT_ERR_IN_LOCKING								= GEN_ERR_BASE + 8;
		public final static int RT_INTERNAL_ERR									= GEN_ERR_BASE + 9;
		public final static int RT_ERR_INTERNAL_SYS								= GEN_ERR_BASE + 10;
		public final static int RT_ERR_NO_RESOURCE_AVAILABLE					= GEN_ERR_BASE + 11;
		public final static int RT_ERR_IN_REGISTRATION							= GEN_ERR_BASE + 12;
		public final static int RT_ERR_IN_LICENSE_GEN							= GEN_ERR_BASE + 13;
		public final static int RT_ERR_GETTING_IDENTITY_INFO					= GEN_ERR_BASE + 14;
		
		public final static int RT_ERR_INVALID_IDENTITY							= GEN_ERR_BASE + 15;
		public final static int RT_ERR_INVALID_COOKIE							= GEN_ERR_BASE + 16;
		public final static int RT_ERR_IN_TRANSFER								= GEN_ERR_BASE + 17;
		public final static int RT_ERR_RESYNC_ALREADY_IN_PROGRESS               = GEN_ERR_BASE + 18;
		public final static int RT_ERR_AUTHENTICATION_IS_OFF                    = GEN_ERR_BASE + 19;		
		public final static int RT_ERR_INVALID_CUSTOMER							= GEN_ERR_BASE + 20;		
		public final static int RT_ERR_NO_EID_REGISTERED						= GEN_ERR_BASE + 21;
		public final static int RT_ERR_MAX_STATION_COUNT_REACHED				= GEN_ERR_BASE + 22;
		public final static int RT_ERR_NO_LICENSE_IN_DETACHED_STORE				= GEN_ERR_BASE + 23;
		public final static int RT_ERR_OPERATION_NOT_SUPPORTED				    = GEN_ERR_BASE + 24;
		public final static int RT_ERR_CLR_OLD_LOCK				                 = GEN_ERR_BASE + 25;		
		public final static int RT_ERR_LICENSE_EXPIRED_NO_CONNECTIVITY			= GEN_ERR_BASE + 26;
		
		public final static int RT_ERR_NO_LICENSE_NO_CONNECTIVITY               = GEN_ERR_BASE + 27 ;
		public final static int RT_ERR_INVALID_LICENSE_STATE					= GEN_ERR_BASE + 28;
		public final static int RT_ERR_DUPLICATE_LICENSE_STATE					= GEN_ERR_BASE + 29;
		
		/*********************************************
		 * 	MapC IPC Client Communication Error		 *
		 *********************************************/
		
		public final static int COMM_ERR_BASE								= GEN_ERR_BASE + 1000;
		/**
		 * COMM_ERR_BASE is GEN_ERR_BASE + 1000 = 2000, so this is 2001; changing GEN_ERR_BASE
		 * moves both the generic and the communication bands together.
		 */
		public final static int RT_ERR_IN_COMMUNICATION						= COMM_ERR_BASE + 1;
		public final static int RT_ERR_COULDNT_RESOLVE_PROXY				= COMM_ERR_BASE + 2;
		public final static int RT_ERR_COULDNT_RESOLVE_HOST					= COMM_ERR_BASE + 3;
		public final static int RT_ERR_OPERATION_TIMEDOUT					= COMM_ERR_BASE + 4;
		public final static int RT_ERR_SSL_CONNECT_ERROR					= COMM_ERR_BASE + 5;
		public final static int RT_ERR_PEER_FAILED_VERIFICATION				= COMM_ERR_BASE + 6;
		public final static int RT_ERR_SSL_CERTPROBLEM						= COMM_ERR_BASE + 7;
		public final static int RT_ERR_SSL_CACERT_BADFILE					= COMM_ERR_BASE + 8;
		public final static int RT_ERR_SSL_CACERT							= COMM_ERR_BASE + 9;
		
		/**
		 * Offset 10 is not used, so the run jumps from 2009 to 2011; the communication band ends
		 * at 2012, below the config codes that start at 2501.
		 */
		public final static int RT_ERR_INVALID_AUTHENTICATION			    = COMM_ERR_BASE + 11;
	    public final static int RT_ERR_PUSH_USAGE_IN_SCC                    = COMM_ERR_BASE + 12;
	    
		/*********************************************
		 * 	 	 MapC IPC License Error				 *
		 *********************************************/	
		
		public final static int LICENSE_ERR_BASE									= 0;
		/**
		 * LICENSE_ERR_BASE is 0, so these are plain negatives: this one is -10000 and the next six
		 * count down to -10006. Unlike the bands above, they do not depend on GEN_ERR_BASE.
		 */
		public final static int RT_ERR_LICENSE_NOT_ACTIVATED						= LICENSE_ERR_BASE - 10000;	
		public final static int RT_ERR_LICENSE_IS_EXIPRED							= LICENSE_ERR_BASE - 10001;
		public final static int RT_ERR_LICENSE_IS_DISABLED							= LICENSE_ERR_BASE - 10002;
		public final static int RT_ERR_LICENSE_ERROR								= LICENSE_ERR_BASE - 10003;
		
		public final static int RT_ERR_LICENSE_IS_REVOKED							= LICENSE_ERR_BASE - 10004;
		
		public final static int RT_ERR_MAX_CONCU_LIMIT_REACHED						= LICENSE_ERR_BASE - 10005;
		/**
		 * -10006, the last license code; the next group restarts at -12000, leaving -10007 to
		 * -11999 unassigned.
		 */
		public final static int RT_ERR_LICENSE_COUNT_EXAUSTED						= LICENSE_ERR_BASE - 10006;
		
		/*********************************************
		 * 	MapC IPC Client Background SCC Error	 *
		 *********************************************/	
		
		public final static int RT_ERR_UNKNOWN_ERROR							= LICENSE_ERR_BASE - 12000;	
		/**
		 * -12001; together with RT_ERR_UNKNOWN_ERROR at -12000 it makes up the SCC band.
		 */
		public final static int RT_ERR_INTERNAL_SCC								= LICENSE_ERR_BASE - 12001;

		/*********************************************
		 * 	 	 MapC IPC Entitlement Error			 *
		 *********************************************/	
		public final static int RT_ERR_LICENSE_DOES_NOT_EXISTS						= LICENSE_ERR_BASE - 14000;
		/**
		 * -14001; the entitlement band holds -14000 to -14008, then -14017, -14018 and -14020,
		 * leaving -14009 to -14016 and -14019 unassigned.
		 */
		public final static int RT_ERR_INVALID_FEAURE_PARAMETER						= LICENSE_ERR_BASE - 14001;
		public final static int RT_ERR_CUSTOMER_PARAMETER							= LICENSE_ERR_BASE - 14002;
		public final static int RT_ERR_IDENTITY_PARAMETER							= LICENSE_ERR_BASE - 14003;
		public final static int RT_ERR_PARAMETER									= LICENSE_ERR_BASE - 14004;
		public final static int RT_ERR_SESSION_TERMINATED							= LICENSE_ERR_BASE - 14005;
		public final static int RT_ERR_IN_USER_AUTHENTICATION						= LICENSE_ERR_BASE - 14006;
		
		public final static int RT_ERR_NO_AUTH_SESSION								= LICENSE_ERR_BASE - 14007;
		public final static int RT_ERR_INVALID_FINGERPRINT							= LICENSE_ERR_BASE - 14008;
		
		public final static int RT_ERR_AUTH_PAY_LOAD_SIZE_EXCEEDS					= LICENSE_ERR_BASE - 14017;

		public final static int RT_ERR_CAPACITY_ATTRIBUTE_NOT_FOUND					= LICENSE_ERR_BASE - 14018;
		
		public final static int RT_ERR_INVALID_CUSTOM_CRITERIA				        = LICENSE_ERR_BASE - 14020;
		
		/*********************************************
		 * 	 	 MapC IPC Policy Error				 *
		 *********************************************/	
		public final static int RT_ERR_POLICY_DOES_NOT_ALLOW						= LICENSE_ERR_BASE - 15000;	
		
		
		/**
		 * -18000, the lowest code in the file; no other group reaches below -3026, so any value at
		 * or under -10000 comes from this class.
		 */
		public final static int UNAUTHORIZED_AUTH                                   = LICENSE_ERR_BASE - 18000;	
		
		
	
	};
	
	/**
	 * Positive band starting above 2500, clear of the communication codes that end at 2012 and of
	 * the RuntimeLess codes that end at 1039.
	 */
	public final class ConfigClientErrorCodes  {
		
		/*********************************
		 * 	Config Client Error Codes	 *
		 *********************************/
		public final static int CLIENT_CONF_ERR_BASE           				=   2500;
		/**
		 * 2501; offsets 1 to 22 are continuous, giving 2501 to 2522.
		 */
		public final static int RT_ERR_IN_CONF_FILE_LOAD       				=   CLIENT_CONF_ERR_BASE + 1;
		public final static int RT_ERR_INVALID_SERVER_CONN_TIMEOUT     		=   CLIENT_CONF_ERR_BASE + 2;
		public final static int RT_ERR_INVALID_SERVER_RETRY_COUNT      		=   CLIENT_CONF_ERR_BASE + 3;
		public final static int RT_ERR_INVALID_YPS_ADDRESS             		=   CLIENT_CONF_ERR_BASE + 4;
		public final static int RT_ERR_INVALID_REG_NODE_URL            		=   CLIENT_CONF_ERR_BASE + 5;
		public final static int RT_ERR_INVALID_DEREG_NODE_URL          		=   CLIENT_CONF_ERR_BASE + 6;
		public final static int RT_ERR_INVALID_SUPP_NODE_URL           		=   CLIENT_CONF_ERR_BASE + 7;
		public final static int RT_ERR_INVALID_HEART_BEAT_URL          		=   CLIENT_CONF_ERR_BASE + 8;
		public final static int RT_ERR_INVALID_JOB_INTERVAL            		=   CLIENT_CONF_ERR_BASE + 9;
		public final static int RT_ERR_INVALID_KEYSTORE_PASSWD         		=   CLIENT_CONF_ERR_BASE + 10;
		public final static int RT_ERR_INVALID_CLIENT_ALIAS            		=   CLIENT_CONF_ERR_BASE + 11;
		public final static int RT_ERR_INVALID_NODE_DESCRIPTION        		=   CLIENT_CONF_ERR_BASE + 12;
		public final static int RT_ERR_INVALID_PROXY_ADDRESS           		=   CLIENT_CONF_ERR_BASE + 13;
		public final static int RT_ERR_INVALID_PROXY_PORT              		=   CLIENT_CONF_ERR_BASE + 14;
		public final static int RT_ERR_INVALID_REGISTRATION_WS_URL     		=   CLIENT_CONF_ERR_BASE + 15;
		public final static int RT_ERR_INVALID_DEPLOYMENT_TYPE         		=   CLIENT_CONF_ERR_BASE + 16;
		public final static int RT_ERR_INVALID_PERIODIC_JOBUPDATE_TIME 		=   CLIENT_CONF_ERR_BASE + 17;
		public final static int RT_ERR_INVALID_GCS_INTERVAL            		=   CLIENT_CONF_ERR_BASE + 18;
		public final static int RT_ERR_INVALID_VENDERINFO_LEN          		=   CLIENT_CONF_ERR_BASE + 19;
		public final static int RT_ERR_INVALID_WORST_TIMEOUT_MULTIPLIER		=   CLIENT_CONF_ERR_BASE + 20;
		public final static int RT_ERR_INVALID_KEY_STORE_NAME               =   CLIENT_CONF_ERR_BASE + 21;
		public final static int RT_ERR_INVALID_LOG_FILEPATH                 =   CLIENT_CONF_ERR_BASE + 22;
		/**
		 * 2529; offsets 23 to 28 are not assigned, so 2523 to 2528 map to no name here.
		 */
		public final static int RT_ERR_INVALID_USAGE_LOG_PATH				=   CLIENT_CONF_ERR_BASE + 29;
		
		/**
		 * 2530, 2531 and 2532 follow directly after 2529; 2532 is the highest positive code in the
		 * file.
		 */
		public final static int  RT_ERR_INVALID_VENDOR_ID                   =   CLIENT_CONF_ERR_BASE + 30;
		public final static int  RT_ERR_INVALID_SECRET_KEY                  =   CLIENT_CONF_ERR_BASE + 31;
		public final static int  RT_ERR_INVALID_SECRET_KEY_ID               =   CLIENT_CONF_ERR_BASE + 32;
	}
}
