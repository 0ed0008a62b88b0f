/*
 * Builds request and response messages by type, and converts messages to and from XML through one
 * lazily created, shared XStream instance. Every marshal and unmarshal method follows the same
 * order: fetch the instance, then, while holding its monitor, switch on annotation detection,
 * register all message aliases plus any product and feature classes, and finally call toXML or
 * fromXML. Aliases and allowed types live on the shared instance, so what one call registers stays
 * in effect for all later calls. Failures in the typed methods become a LicenseException with an
 * internal or invalid-XML error code.
 */
package com.telbevo.saas.common.message.publicws;

import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.SaaSErrorCodes;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyReplacer;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Message factory - providing utility functions for message serialization and deserialization to and from XML,
 * message creation and message type mapping.
 *
 */
public class MessageFactoryEx {

    /**
     * Source of request message ids, starting at 0. It is read and bumped only under the class
     * lock.
     */
    private static Integer iMessageId = new Integer(0);
    /**
     * Volatile so that the double-checked null test in getXStreamInstance sees a fully built
     * instance from other threads.
     */
    private static volatile XStream xStreamInstance = null;
    /**
     * Remembers which product and feature classes were already passed to allowTypes, so each is
     * granted only once however many calls name it.
     */
    private static Set<Class> allowedTypes = Collections.synchronizedSet(new HashSet<Class>());

    /**
     * Create a new message based on the specified type.
     *
     * @param messageType Message type.
     * @return Request message.
     */
    public static MessageEx createRequestMessage(MessageTypeEx messageType) {
        MessageEx message = null;
        int messageId = 0;

        // iMessageId is reassigned on increment, so lock on a stable object
        synchronized (MessageFactoryEx.class) {
            // Post-increment hands out the current value: the first request gets id 0, the next
            // gets 1. Without the lock, two threads could get the same id.
            messageId = iMessageId++;
        }

        // Only the three listed types are built. Any other type, for example
        // GET_INFO_REQUEST_MESSAGE, falls to default and null is returned.
        switch (messageType) {
            case LOGIN_REQUEST_MESSAGE:
                message = new LoginRequestMessage(messageId);
                break;
            case REFRESH_REQUEST_MESSAGE:
                message = new RefreshRequestMessageEx(messageId);
                break;
            case LOGOUT_REQUEST_MESSAGE:
                message = new LogoutRequestMessage(messageId);
                break;
            default:
                break;
        }

        return message;
    }

    /**
     * Create a new message based on the specified parameters.
     *
     * @param messageType Message type.
     * @param messageId Message identity.
     * @return Response message.
     */
    public static MessageEx createResponseMessage(MessageTypeEx messageType, int messageId) {
        MessageEx message = null;
        // A response type without a case here yields null. The caller's id is passed through
        // unchanged, so the response can carry the id of its request.
        switch (messageType) {
            case LOGIN_RESPONSE_MESSAGE:
                message = new LoginResponseMessage(messageId);
                break;
            case GET_INFO_RESPONSE_MESSAGE:
                message = new GetInfoResponseMessage(messageId);
                break;
            case REFRESH_RESPONSE_MESSAGE:
                message = new RefreshResponseMessageEx(messageId);
                break;
            case LOGOUT_RESPONSE_MESSAGE:
                message = new LogoutResponseMessage(messageId);
                break;
            default:
                break;
        }

        return message;
    }

	/**
	 * 
	 * @param message
	 * @return
	 * @throws LicenseException
	 */
    public static String marshallMessages(MessageEx message) throws LicenseException {
        String strMessageXml = null;

        XStream xstream = getXStreamInstance();

        try {
            // Alias registration and toXML use the single shared instance, so the whole sequence
            // runs under its monitor to keep threads from interleaving configuration and
            // conversion.
            synchronized (xstream) {
            	xstream.autodetectAnnotations(true);
                // Passing null for both classes adds no product or feature alias, but those
                // registered by earlier calls stay in effect.
                getAliasForAllClasses(null, null);
                strMessageXml = xstream.toXML(message);
            }
        } catch (Exception e) {
			// Any exception, including XStream conversion errors, is logged and replaced by a
			// LicenseException with ERR_INETERNAL. The original exception is not passed on.
			logger.error("Error in marshling" + e.getMessage());
			LicenseException le = new LicenseException("Internal error");
			le.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_INETERNAL);
			throw le;
		}
		logger.debug("Marshalled objects --- ");
		logger.debug(strMessageXml);
		return strMessageXml;
	}

	/**
	 * 
	 * @param message
	 * @param licensedProductClass
	 * @param licensedFeatureClass
	 * @return
	 * @throws LicenseException
	 */
	public static String marshallMessages(MessageEx message,
			Class licensedProductClass, Class licensedFeatureClass)
			throws LicenseException {
		String strMessageXml = null;

		XStream xstream = getXStreamInstance();

		try {
			synchronized (xstream) {
				xstream.autodetectAnnotations(true);
				// Registers the given classes under "product" and "feature" before converting, so
				// their elements get those names. Either class may be null.
				getAliasForAllClasses(licensedProductClass, licensedFeatureClass);
				strMessageXml = xstream.toXML(message);
			}
		} catch (Exception e) {
			logger.error("Error in marshling" + e.getMessage());
			LicenseException le = new LicenseException("Internal error");
			le.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_INETERNAL);
			throw le;
		}
		logger.debug("Marshalled objects --- ");
		logger.debug(strMessageXml);
		return strMessageXml;
	}
        
        /**
         * Follows the same steps as marshallMessages but takes any object, so objects that do not
         * extend MessageEx can be written. Only the fixed message aliases are registered.
         */
        public static String marshallGenericMsg(Object message)
	throws LicenseException {

            String strMessageXml = null;

            XStream xstream = getXStreamInstance();

            try {
                    synchronized (xstream) {
                            xstream.autodetectAnnotations(true);
                            getAliasForAllClasses(null, null);
                            strMessageXml = xstream.toXML(message);
                    }
            } catch (Exception e) {
                    logger.error("Error in marshling" + e.getMessage());
                    LicenseException le = new LicenseException("Internal error");
                    le.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_INETERNAL);
                    throw le;
            }
            logger.debug("Marshalled objects --- ");
            logger.debug(strMessageXml);
            return strMessageXml;

    }
        
        /**
	 * 
	 * @param strMessageXml - message stream
	 * @return message
	 * @throws LicenseException - The XML is not well formed
	 */
	
	public static MessageEx unmarshallMessages(String strMessageXml)
			throws LicenseException {

		XStream xstream = getXStreamInstance();
		MessageEx messages = null;
		logger.debug("Message to be unmarshalled --- ");
		logger.debug(strMessageXml);

		try {
			synchronized (xstream) {
				xstream.autodetectAnnotations(true);
				getAliasForAllClasses(null, null);
				// The cast sits inside the try, so XML whose root maps to a class that is not a
				// MessageEx also ends in the invalid-XML LicenseException. Parse errors and types
				// refused by the allow list end the same way.
				messages = (MessageEx) xstream.fromXML(strMessageXml);
			}
		} catch (Exception e) {
			// Failures are logged only at debug level and the cause is not passed on; callers see
			// ERR_INVALID_XML.
			logger.debug("xml message is not well formed");
			LicenseException le = new LicenseException("The request XML is not well formed");
			le.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_INVALID_XML);
			throw le;
		}
		logger.debug("Unmarshalled objects --- ");
		logger.debug(messages);
		return messages;
	}
        
        /**
         * 
         * @param strMessageXml
         * @param licensedProductClass
         * @param licensedFeatureClass
         * @return
         * @throws LicenseException 
         */
        public static MessageEx unmarshallMessages(String strMessageXml, Class licensedProductClass, Class licensedFeatureClass) throws LicenseException {
            XStream xstream = getXStreamInstance();
            MessageEx messages = null;
            logger.debug("Message to be unmarshalled --- ");
            logger.debug(strMessageXml);
            try {
                synchronized (xstream) {
                    xstream.autodetectAnnotations(true);
                    // Product and feature classes are aliased and allowed before fromXML. As a
                    // result, "product" and "feature" elements resolve to them and pass the type
                    // check even when the classes lie outside com.telbevo.saas.common.
                    getAliasForAllClasses(licensedProductClass, licensedFeatureClass);
                    messages = (MessageEx) xstream.fromXML(strMessageXml);
                }
            } catch (Exception e) {
                logger.debug("xml message is not well formed");
                LicenseException le = new LicenseException("The request XML is not well formed");
                le.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_INVALID_XML);
                throw le;
            }
            logger.debug("Unmarshalled objects --- ");
            logger.debug(messages);
            return messages;
        }
        
        /**
         * Unlike the other unmarshal methods, this one has no try block. XStream errors escape
         * unchanged and unchecked, and a LicenseException can arise only from getting the
         * instance.
         */
        public static Object unmarshallGenericMsg(String strMessageXml) throws LicenseException {
            XStream xstream = getXStreamInstance();
            Object messages = null;
            logger.debug("Message to be unmarshalled --- ");
            logger.debug(strMessageXml);
            synchronized (xstream) {
                xstream.autodetectAnnotations(true);
                getAliasForAllClasses(null, null);
                messages = xstream.fromXML(strMessageXml);
            }
            logger.debug("Unmarshalled objects --- ");
            logger.debug(messages);
            return messages;
        }

	/**
	 * Registers the XML aliases of all message classes used by the marshaller,
	 * plus the optional product and feature classes.
	 */
	private static void getAliasForAllClasses(Class licensedProductClass, Class licensedFeatureClass) throws LicenseException
	{
		XStream xstream = getXStreamInstance();
		// These aliases are registered again on every marshal and unmarshal. Registering the same
		// name with the same class leaves the mapping as it was.
		xstream.alias("loginRequest", LoginRequestMessage.class);
		xstream.alias("loginResponse", LoginResponseMessage.class);
		xstream.alias("logoutRequest", LogoutRequestMessage.class);
		xstream.alias("logoutResponse", LogoutResponseMessage.class);
		xstream.alias("refreshRequest", RefreshRequestMessageEx.class);
		xstream.alias("refreshResponse", RefreshResponseMessageEx.class);
                xstream.alias("getInfoRequest", GetInfoRequestMessage.class);
		xstream.alias("getInfoResponse", GetInfoResponseMessage.class);
                xstream.alias("registerRequest", RegisterRequestMessageEx.class);
		xstream.alias("registerResponse", RegisterResponseMessageEx.class);
                xstream.alias("versionResponse", VersionResponseMessage.class);
                xstream.alias("transferRequest", TransferRequestMessage.class);
		xstream.alias("transferResponse", TransferResponseMessage.class);
                // A null class registers no alias. A non-null class replaces whatever class
                // "product" named before.
                if(licensedProductClass != null) {
                    xstream.alias("product", licensedProductClass);
                    // Set.add returns true only the first time a class is seen, so allowTypes runs
                    // once per class. For example, two calls with the same product class add it to
                    // the allow list once.
                    if (allowedTypes.add(licensedProductClass)) {
                        xstream.allowTypes(new Class[] {licensedProductClass});
                    }
                }

                if(licensedFeatureClass != null) {
                    xstream.alias("feature", licensedFeatureClass);
                    if (allowedTypes.add(licensedFeatureClass)) {
                        xstream.allowTypes(new Class[] {licensedFeatureClass});
                    }
                }
	}

	private static Log logger = LogFactory.getLog(MessageFactoryEx.class);

    /**
     * Constructor - not used at all.
     */
    private MessageFactoryEx() {
        // Prevents instantiation
    }

    /**
     * Create/get an XStream instance that will be used by this class.
     *
     * @return XStream instance.
     * @throws LicenseException Thrown when a serializer cannot be initialized.
     */
    private static XStream getXStreamInstance() throws LicenseException {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test inside the lock stops two threads from each building one.
        if (null == xStreamInstance) {
            synchronized (MessageFactoryEx.class) {
                if (null == xStreamInstance) {
                    try {
                        // XStream's default doubles underscores in names. This replacer writes "$"
                        // as "__" and keeps a single "_", so names with underscores appear as
                        // written.
                        XmlFriendlyReplacer replacer = new XmlFriendlyReplacer("__", "_");

                        // An anonymous subclass wraps the default mapper chain so that the member
                        // check below applies to every conversion.
                        xStreamInstance = new XStream(new DomDriver("UTF-8", replacer)) {

                            protected MapperWrapper wrapMapper(MapperWrapper next) {
                                return new MapperWrapper(next) {

									@Override
									public boolean shouldSerializeMember(
											Class definedIn, String fieldName) {
										// XStream asks with Object.class as the declaring class
										// when an XML element matches no field. Answering false
										// makes unmarshalling skip such elements instead of
										// failing.
										if(definedIn == Object.class) {
											return false;
										}
										return super.shouldSerializeMember(definedIn, fieldName);
									}
                                };
                            }
                        };
                        // Limits unmarshalling to classes in com.telbevo.saas.common and its
                        // subpackages, since "**" matches any depth. Other classes are refused
                        // unless getAliasForAllClasses allows them.
                        xStreamInstance.allowTypesByWildcard(new String[] {"com.telbevo.saas.common.**"});
                    } catch (Exception e) {
                        // The cause's message becomes part of the exception, and the error code
                        // marks a serializer setup failure. If the XStream constructor failed, the
                        // field stays null, so the next call tries again.
                        LicenseException licenseException = new LicenseException("Unable to initialize the serializer: ", e.getMessage());
                        licenseException.setErrorCode(SaaSErrorCodes.SaaSClientErrorCodes.CLIENT_ERR_INIT_SERIALIZER);

                        throw licenseException;
                    }
                }
            }
        }

        return xStreamInstance;
    }

}
