/*
 * Builds request and response messages and converts them to and from XML through one lazily
 * created, shared XStream instance. Request creation draws ids from a class-wide counter, while
 * response creation takes the id from the caller. Every marshalling and unmarshalling call locks
 * the shared XStream and registers the Vector root alias and annotation detection. Most calls also
 * register the full alias table through getAliasForAllClasses. Only then does it run toXML or
 * fromXML, because these registrations change the instance all threads use. Optional product and
 * feature classes let callers map the product and feature elements to their own classes.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.AuthInfoNode;
import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.SaaSErrorCodes;
import com.telbevo.saas.common.ServerConfiguration;
import com.telbevo.saas.common.TenantMetaData;
import com.telbevo.saas.common.message.generator.C2VFeatureDefinition;
import com.telbevo.saas.common.message.generator.ConfigurationInfo;
import com.telbevo.saas.common.message.generator.Criteria;
import com.telbevo.saas.common.message.generator.FingerprintInfo;
import com.telbevo.saas.common.message.generator.Product;
import com.telbevo.saas.common.message.generator.SystemFingerprint;
import com.telbevo.saas.common.util.Keys;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyReplacer;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("unchecked")
public class MessageFactory {
	/**
	 * Read and incremented only inside createRequestMessage under the class lock, so two
	 * concurrent requests get different ids. That holds until the int wraps past Integer.MAX_VALUE
	 * to negative values.
	 */
	private static Integer iMessageId = new Integer(0);
	/**
	 * Volatile so that the double-checked creation in getXStreamInstance publishes the instance to
	 * other threads without each reader taking the class lock.
	 */
	private static volatile XStream xStreamInstance = null;
	/**
	 * Remembers which caller-supplied product and feature classes have already been granted
	 * XStream type permission, so each is granted only once.
	 */
	private static Set<Class> allowedTypes = Collections.synchronizedSet(new HashSet<Class>());
	private static Log logger = LogFactory.getLog(MessageFactory.class);

	/**
	 * Returns null for any type without a case here, including every response type and
	 * BASE_MESSAGE. A null type makes the switch throw NullPointerException.
	 */
	public static Message createRequestMessage(MessageType eType) {
		Message message = null;
		int iCurrentId = 0;

		// The id is taken under the lock but the message is built outside it. The first call gets
		// 0, the second 1, and so on across all request types.
		synchronized (MessageFactory.class) {
			iCurrentId = iMessageId++;
		}

		switch (eType) {
		case GET_AUTHORIZATION_REQUEST_MESSAGE:
			message = new GetAuthorizationRequestMessage(iCurrentId);
			break;
		case RELEASE_AUTHORIZATION_REQUEST_MESSAGE:
			message = new ReleaseAuthorizationRequestMessage(iCurrentId);
			break;
		case USAGE_LOG_REQUEST_MESSAGE:
			message = new UsageLogRequestMessage(iCurrentId);
			break;
			
		case REGISTER_NODE_REQUEST_MESSAGE:
			message = new RegisterNodeRequestMessage(iCurrentId);
			break;
			
		case DEREG_NODE_REQUEST_MESSAGE:
			message = new DeregisterNodeRequestMessage(iCurrentId);
			break;
			
		case REFRESH_REG_REQUEST_MESSAGE:
			message = new RefreshRegRequestMessage(iCurrentId);
			break;

		case SUPPORTED_NODE_REQUEST_MESSAGE:
			message = new SupportNodeRequestMessage(iCurrentId);
			break;

		case GET_INFO_REQUEST_MESSAGE:
			message = new GetInfoRequestMessage(iCurrentId);
			break;
		case DELETE_REQUEST_MESSAGE:
			message = new DeleteNodeRequestMessage(iCurrentId);
			break;

		case REFRESH_SESSION_REQUEST_MESSAGE:
			message = new RefreshSessionRequestMessage(iCurrentId);
			break;
			
		case USAGE_NOTIFICATION_INFO_REQUEST_MESSAGE:
			message = new UsageNotificationInfoRequestMessage(iCurrentId);
			break;
			
		case METADATA_REQUEST_MESSAGE:
			message = new MetaDataRequestMessage(iCurrentId);
			break;
			
		case GET_IDENTITY_REQUEST_MESSAGE:
			message = new GetIdentityRequestMessage(iCurrentId);
			break;
		case AUTHENTICATE_USER_REQUEST_MESSAGE:
			message = new AuthenticationRequestMessage(iCurrentId);
			break;
					
		case RESYNC_REQUEST_MESSAGE:
			message = new ResyncRequestMessage(iCurrentId);
			break;

		}

		return message;
	}

	/**
	 * No id is drawn from the counter; the new response carries exactly the id passed in. Types
	 * without a case, including all request types, yield null.
	 */
	public static Message createResponseMessage(MessageType eType, int iMessageId) {

		Message message = null;

		switch (eType) {
		case GET_AUTHORIZATION_RESPONSE_MESSAGE:
			message = new GetAuthorizationResponseMessage(iMessageId);
			break;
		case RELEASE_AUTHORIZATION_RESPONSE_MESSAGE:
			message = new ReleaseAuthorizationResponseMessage(iMessageId);
			break;
		case USAGE_LOG_RESPONSE_MESSAGE:
			message = new UsageLogResponseMessage(iMessageId);
			break;
			
		case REGISTER_NODE_RESPONSE_MESSAGE:
			message = new RegisterNodeResponseMessage(iMessageId);
			break;
			
		case DEREG_NODE_RESPONSE_MESSAGE:
			message = new DeregisterNodeResponseMessage(iMessageId);
			break;
			
		case REFRESH_REG_RESPONSE_MESSAGE:
			message = new RefreshRegResponseMessage(iMessageId);
			break;

		case SUPPORTED_NODE_RESPONSE_MESSAGE:
			message = new SupportNodeResponseMessage(iMessageId);
			break;

		case GET_INFO_RESPONSE_MESSAGE:
			message = new GetInfoResponseMessage(iMessageId);
			break;
			
		case RESYNC_RESPONSE_MESSAGE:
			message = new ResyncResponseMessage(iMessageId);
			break;
		case DELETE_RESPONSE_MESSAGE:
			message = new DeleteNodeResponseMessage(iMessageId);
			break;

		case REFRESH_SESSION_RESPONSE_MESSAGE:
			message = new RefreshSessionResponseMessage(iMessageId);
			break;
			
		case USAGE_NOTIFICATION_INFO_RESPONSE_MESSAGE:
			message = new UsageNotificationInfoResponseMessage(iMessageId);
			break;
			
		case METADATA_RESPONSE_MESSAGE:
			message = new MetaDataResponseMessage(iMessageId);
			break;			
			
		case GET_IDENTITY_RESPONSE_MESSAGE:
			message = new GetIdentityResponseMessage(iMessageId);
			break;
		case AUTHENTICATE_USER_RESPONSE_MESSAGE:
			message = new AuthenticationResponseMessage(iMessageId);
			break;			
		}

		return message;
	}

	/**
	 * Unlike the other entry points, this overload does not call getAliasForAllClasses. The
	 * element names it writes therefore depend on aliases an earlier call already registered on
	 * the shared instance.
	 */
	public static String marshallMessages(Vector<Message> vMessages)
			throws LicenseException {
		
		XStream xStreamObj = getXStreamInstance();
		String strMarshalledObjects = null;
		
		// Alias registration and toXML happen under one lock on the shared instance, so another
		// thread cannot change its mapping in between.
		synchronized(xStreamObj)
		{
			// Maps the root Vector to a messages element, so a vector holding one info request is
			// written as a messages element wrapping a GetInfoRequestMessage element.
			xStreamObj.alias("messages", Vector.class);
			xStreamObj.autodetectAnnotations(true);

			strMarshalledObjects = xStreamObj.toXML(vMessages);
		}
		
		logger.debug("Marshalled objects --- ");
		logger.debug(strMarshalledObjects);
		return (strMarshalledObjects);
	}

	/**
	 * Same as the one-argument overload, but it also registers the full alias table and, when
	 * given, the caller's product and feature classes before writing.
	 */
	public static String marshallMessages(Vector<Message> vMessages , Class productClassName, Class featureClassName)
			throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		String strMarshalledObjects = null;
		
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);
			xStreamObj.autodetectAnnotations(true);
			
			// Add alias for all the classes before marshalling
			getAliasForAllClasses(productClassName,featureClassName);

			strMarshalledObjects = xStreamObj.toXML(vMessages);
		}
		
		logger.debug("Marshalled objects --- ");
		logger.debug(strMarshalledObjects);
		return (strMarshalledObjects);
	}

	/**
	 * Marshals any object, not just a vector of messages, after registering the standard aliases
	 * with no product or feature class.
	 */
	public static String marshallGenericMsg(Object obj) throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		String strMarshalledObjects = null;
		
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);

			xStreamObj.autodetectAnnotations(true);

			// Add alias for all the classes before marshalling
			getAliasForAllClasses(null , null);
			strMarshalledObjects = xStreamObj.toXML(obj);
		}	
		
		logger.debug("Marshalled objects --- ");
		logger.debug(strMarshalledObjects);
		
		return (strMarshalledObjects);
	}
	
	/**
	 * Like marshallGenericMsg(Object), but passes the caller's product and feature classes to the
	 * alias table.
	 */
	public static String marshallGenericMsg(Object obj , Class productClassName, Class featureClassName) throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		String strMarshalledObjects = null;
		
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);
			xStreamObj.autodetectAnnotations(true);

			// Add alias for all the classes before marshalling
			getAliasForAllClasses(productClassName,featureClassName);		

			strMarshalledObjects = xStreamObj.toXML(obj);
		}	
		
		logger.debug("Marshalled objects --- ");
		logger.debug(strMarshalledObjects);
		
		return (strMarshalledObjects);
	}

	/**
	 * Reads XML in the layout the marshalling methods write. The root must decode to a Vector or
	 * the cast below throws ClassCastException, and the elements themselves are not checked to be
	 * Message instances.
	 */
	public static Vector<Message> unmarshallMessages(String strObjects)
			throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		Vector<Message> vMessages = null;
		
		logger.debug("Message to be unmarshalled --- ");
		logger.debug(strObjects);
		
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);
			xStreamObj.autodetectAnnotations(true);

			// Add alias for all the classes before unmarshalling
			getAliasForAllClasses(null,null);

			vMessages = (Vector<Message>) xStreamObj.fromXML(strObjects);
		}
		
		logger.debug("Unmarshalled objects successfully...");
		
		return (vMessages);
	}
	
	/**
	 * Passing the product and feature classes lets product and feature elements in the XML decode
	 * into those classes, and grants them type permission before reading.
	 */
	public static Vector<Message> unmarshallMessages(String strObjects , Class productClassName, Class featureClassName)
			throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		Vector<Message> vMessages = null;
		
		logger.debug("Message to be unmarshalled --- ");
		logger.debug(strObjects);
		
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);
			
			xStreamObj.autodetectAnnotations(true);

			// Add alias for all the classes before unmarshalling
			getAliasForAllClasses(productClassName,featureClassName);
		
			vMessages = (Vector<Message>) xStreamObj.fromXML(strObjects);
			
		}	
		logger.debug("Unmarshalled objects successfully...");
		return (vMessages);
	}

	/**
	 * Returns whatever object the root element decodes to; the caller must cast it.
	 */
	public static Object unmarshallGenericMsg(String strObjects)
			throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		Object object = null;
		
		logger.debug("Message to be unmarshalled --- ");
		logger.debug(strObjects);
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);
			xStreamObj.autodetectAnnotations(true);

			// Add alias for all the classes before unmarshalling
			getAliasForAllClasses(null , null);

			object = xStreamObj.fromXML(strObjects);
		}
		
		logger.debug("Unmarshalled generic object successfully");
		return (object);
	}

	/**
	 * Variant of unmarshallGenericMsg that also registers the caller's product and feature classes
	 * before reading.
	 */
	public static Object unmarshallGenericMsg(String strObjects , Class productClassName, Class featureClassName)
			throws LicenseException {

		XStream xStreamObj = getXStreamInstance();
		Object object = null;
		
		logger.debug("Message to be unmarshalled --- ");
		logger.debug(strObjects);
		synchronized(xStreamObj)
		{
			xStreamObj.alias("messages", Vector.class);
			xStreamObj.autodetectAnnotations(true);

			// Add alias for all the classes before unmarshalling
			getAliasForAllClasses(productClassName,featureClassName);

			object = xStreamObj.fromXML(strObjects);
		}	
		logger.debug("Unmarshalled generic object successfully");
		return (object);
	}
	
	/**
	 * Registers the element-name-to-class table on the shared instance. It takes no lock itself,
	 * and the methods here call it while holding the instance's lock. Calling it repeatedly
	 * re-registers the same aliases.
	 */
	@SuppressWarnings("rawtypes")
	public static void getAliasForAllClasses(Class productClassName, Class featureClassName) throws LicenseException
	{
		XStream xStreamObj = getXStreamInstance();
		
		// Each alias lets the short element name in the XML resolve to its class on reading, and
		// names the element on writing.
		xStreamObj.alias("GetAuthRequestMessage",
				GetAuthorizationRequestMessage.class);

		xStreamObj.alias("GetAuthResponseMessage",
				GetAuthorizationResponseMessage.class);

		xStreamObj.alias("ReleaseAuthRequestMessage",
				ReleaseAuthorizationRequestMessage.class);

		xStreamObj.alias("ReleaseAuthResponseMessage",
				ReleaseAuthorizationResponseMessage.class);

		xStreamObj.alias("UsageLogRequestMessage",
				UsageLogRequestMessage.class);

		xStreamObj.alias("UsageLogResponseMessage",
				UsageLogResponseMessage.class);
		
		xStreamObj.alias("RegisterNodeRequestMsg", 
						RegisterNodeRequestMessage.class);

		xStreamObj.alias("RegisterNodeResponseMsg", 
						RegisterNodeResponseMessage.class);

		xStreamObj.alias("DeregisterNodeRequestMsg", 
						DeregisterNodeRequestMessage.class);

		xStreamObj.alias("DeregisterNodeResponseMessage", 
						DeregisterNodeResponseMessage.class);		

		xStreamObj.alias("RefreshRegRequestMessage", 
						RefreshRegRequestMessage.class);

		xStreamObj.alias("RefreshRegResponseMessage", 
						RefreshRegResponseMessage.class);		

		xStreamObj.alias("SupportNodeRequestMsg", 
						SupportNodeRequestMessage.class);

		xStreamObj.alias("SupportNodeResponseMsg", 
						SupportNodeResponseMessage.class);		
        
        xStreamObj.alias("auth-info-node", 
                        AuthInfoNode.class);
        
        xStreamObj.alias("CSOSCCProperties", 
                        ServerConfiguration.class);

        xStreamObj.alias("GetInfoRequestMessage", 
                        GetInfoRequestMessage.class);

        xStreamObj.alias("GetInfoResponseMessage", 
                        GetInfoResponseMessage.class);

        xStreamObj.alias("ResyncRequestMessage", 
                        ResyncRequestMessage.class);

        xStreamObj.alias("ResyncResponseMessage", 
                        ResyncResponseMessage.class);

        xStreamObj.alias("DeleteNodeRequestMsg", 
                        DeleteNodeRequestMessage.class);

        xStreamObj.alias("DeleteNodeResponseMessage", 
                        DeleteNodeResponseMessage.class);

        xStreamObj.alias("RefreshSessionRequestMessage",
                        RefreshSessionRequestMessage.class);

        xStreamObj.alias("RefreshSessionResponseMessage", 
                        RefreshSessionResponseMessage.class);
        
        xStreamObj.alias("UsageNotificationInfoRequestMessage",
        				UsageNotificationInfoRequestMessage.class);
      
        xStreamObj.alias("UsageNotificationInfoResponseMessage",
        				UsageNotificationInfoResponseMessage.class);
        
        xStreamObj.alias("MetaDataRequestMessage",
        				MetaDataRequestMessage.class);
        
        xStreamObj.alias("MetaDataResponseMessage",
        				MetaDataResponseMessage.class);
        
        // The following aliases cover the key and fingerprint layout of the generator classes
        // rather than messages; this root alias maps that element to a List.
        xStreamObj.alias("sentinel_ldk_info", List.class);
        xStreamObj.alias("key", Keys.class);
        xStreamObj.alias("configuration_info", ConfigurationInfo.class);
        xStreamObj.alias("system_fingerprint",SystemFingerprint.class);
        xStreamObj.alias("fingerprint_info",FingerprintInfo.class);
        xStreamObj.alias("criteria",Criteria.class);
        
        // Register the list properties as implicit collections
        xStreamObj.addImplicitCollection(FingerprintInfo.class, "criteria", Criteria.class);
        // Like the FingerprintInfo criteria registration above, implicit collections write a list
        // field as repeated child elements with no wrapper element. A Product's feature list
        // becomes consecutive feature elements, and Keys holds its products the same way.
        xStreamObj.addImplicitCollection(Product.class, "feature", C2VFeatureDefinition.class);
        xStreamObj.addImplicitCollection(Keys.class, "product", Product.class);
        
        
        xStreamObj.alias("GetIdentityRequestMessage",
        		GetIdentityRequestMessage.class);
        
        xStreamObj.alias("GetIdentityResponseMessage",
        		GetIdentityResponseMessage.class);

		xStreamObj.alias("authentication-request",
				AuthenticationRequestMessage.class);

		xStreamObj.alias("authentication-response",
				AuthenticationResponseMessage.class);

        xStreamObj.alias("MetaData",
        		TenantMetaData.class);
        
        xStreamObj.alias("onpremRequestParam", OnpremRequestParam.class);
        
        // The product and feature aliases are registered only when a class is supplied. With
        // nulls, these element names keep whatever mapping they already had.
        if(productClassName != null)
        	xStreamObj.alias("product",productClassName);
        if(featureClassName != null)
        	xStreamObj.alias("feature",featureClassName);
        // allowedTypes.add returns false for a class already seen, so allowTypes runs only once
        // per class. Classes outside the package wildcard set at creation need this permission
        // before XStream will unmarshal them.
        if(productClassName != null && allowedTypes.add(productClassName))
        	xStreamObj.allowTypes(new Class[] {productClassName});
        if(featureClassName != null && allowedTypes.add(featureClassName))
        	xStreamObj.allowTypes(new Class[] {featureClassName});
	}

	/**
	 * Private so the factory is used only through its static methods.
	 */
	private MessageFactory() {

		// Do nothing

	}
	
	/************************* Private functions ***************************/

	private static XStream getXStreamInstance() throws LicenseException
	{
		// Double-checked locking: the unsynchronised check skips the lock once the instance
		// exists. The second check inside the lock stops two threads that both saw null from each
		// building one.
		if(xStreamInstance == null)
		{
			synchronized (MessageFactory.class) 
			{
				if(xStreamInstance == null)
				{
					try
					{
						// The replacer takes the escape for '$' first and the escape for '_'
						// second, so underscores are written unchanged. An alias like
						// fingerprint_info stays fingerprint_info instead of being doubled to
						// fingerprint__info.
						DomDriver xmlDriver = null;
						// Replace "__" in element names with "_"
						XmlFriendlyReplacer replacer = new XmlFriendlyReplacer("__", "_");

						// DOM based driver using UTF-8 and the replacer above
						xmlDriver = new DomDriver("UTF-8", replacer);
						
						// Skip fields declared by Object itself when serializing
						xStreamInstance = new XStream(xmlDriver) 
						{
							// Wraps the default mapper so members reported as declared by Object
							// are skipped. XStream reports an XML element with no matching field
							// that way, so unknown elements are ignored on reading instead of
							// failing the whole unmarshal.
							@Override
							protected MapperWrapper wrapMapper(MapperWrapper next) {
								return new MapperWrapper(next) {
									@SuppressWarnings("unchecked")
									@Override
									public boolean shouldSerializeMember(Class definedIn,
											String fieldName) {
										if (definedIn == Object.class) {
											return false;
										}
										return super.shouldSerializeMember(definedIn,
												fieldName);
									}
								};
							}
						};
						// Grants unmarshalling permission to every class under the common package,
						// including nested packages such as the generator and entitlement ones.
						xStreamInstance.allowTypesByWildcard(new String[] {"com.telbevo.saas.common.**"});
					}
					catch(Exception ex)
					{
						// Any failure while building the serializer is rethrown as a
						// LicenseException carrying the cause's message and the serializer-init
						// error code. This is why every public method here declares
						// LicenseException.
						LicenseException licError = new LicenseException("Unable to initialize the serializer: ",
								ex.getMessage());
						
						licError.setErrorCode(SaaSErrorCodes.SaaSClientErrorCodes.CLIENT_ERR_INIT_SERIALIZER);
						
						throw licError;
					}
				}
			}
		}
		
		return (xStreamInstance);
	}
	
}
