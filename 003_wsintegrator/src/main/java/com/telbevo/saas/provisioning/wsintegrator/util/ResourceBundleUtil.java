/*
 * Resolves localized message text and numeric error codes from classpath properties. Message
 * bundles are loaded lazily, one per language, into a map that the private constructor creates, so
 * getInstance must run before any lookup. The error-code properties are read on the same load path
 * and merged into one shared Properties object. getMessage never throws, because it falls back to
 * the key itself, and getErrorCode falls back to a fixed number when a key is missing.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class ResourceBundleUtil {
	private static ResourceBundleUtil resourceBundleUtil = null;
	/**
	 * Keyed by language string, with null stored as the empty string; loadProperties adds an entry
	 * on the first request for each language.
	 */
	private static Map<String, ResourceBundle> resourceBundleMap;
	private static Properties errorCodeBundleMap = new Properties();
	private static final Log log = LogFactory.getLog(ResourceBundleUtil.class);

	private static final String PROPERTY_FILENAME = "saasmessages";
	private static final String ERRORCODE_PROPERTY_FILENAME = "errorCodes.properties";

	private ResourceBundleUtil() {
		resourceBundleMap = new HashMap<String, ResourceBundle>();

	}

	public static ResourceBundleUtil getInstance() {
		if (resourceBundleUtil == null) {
			resourceBundleUtil = new ResourceBundleUtil();
		}
		return resourceBundleUtil;
	}

	/**
	 * Each call re-reads the error-code file and loads it over the existing entries, so a
	 * duplicate key keeps the last value read. A missing bundle skips the error-code load and
	 * leaves no map entry for that language.
	 */
	private static void loadProperties(String language) {
		try {
			language = language == null ? ""
					: language;
			ResourceBundle resourceBundleLocal = ResourceBundle.getBundle(
					PROPERTY_FILENAME, new Locale(language));
			resourceBundleMap.put(language, resourceBundleLocal);
			
			Resource errorResource = new ClassPathResource(
					ERRORCODE_PROPERTY_FILENAME);
			try {
				try (InputStream errorStream = errorResource.getInputStream()) {
					errorCodeBundleMap.load(errorStream);
				}
			} catch (IOException ioe) {
				log.error("Error loading error-code property --" + ioe);
			}
		} catch (MissingResourceException mre) {
			log.error("Error loading property file for language-" + language,
					mre);
		} catch (IllegalArgumentException iae) {
			log.error("Error loading property file for language-" + language,
					iae);
		}
	}

	public String getMessage(String messageKey, String language) {
		try {
			String messageInfo = "";
			language = language == null ? ""
					: language;
			if (messageKey == null) {
				return messageInfo;
			}
			if (resourceBundleMap.get(language) == null) {
				loadProperties(language);
				messageInfo = resourceBundleMap.get(language).getString(
						messageKey);
			} else {
				messageInfo = resourceBundleMap.get(language).getString(
						messageKey);
			}
			// Bundles read properties as ISO-8859-1, so text saved as UTF-8 comes back garbled.
			// Turning the characters back into their bytes and decoding those as UTF-8 restores
			// it: the bytes C3 A9 first read as two characters become é.
			messageInfo = new String(messageInfo.getBytes("ISO-8859-1"),
					"UTF-8");
			return messageInfo;
		} catch (MissingResourceException mre) {
			log
					.error("Error occurred as messageKey: " + messageKey
							+ " not found in properties file");
			return messageKey;
		} catch (ClassCastException cce) {
			log
					.error("Error occurred as value for the messageKey: "
							+ messageKey + " is not String");
			return messageKey;
		} catch (Exception exc) {
			log.error("Error occurred getting message for the messageKey: "
					+ messageKey, exc);
			return messageKey;
		}

	}

	/**
	 * 107 for a null or empty code, the trimmed mapped number when listed, else 999. When no
	 * language has been loaded yet, the codes are loaded with the default one. A non-numeric value
	 * throws NumberFormatException.
	 */
	public Integer getErrorCode(String code) {
		// Loading with null also caches the default-language bundle under the empty key.
		if (errorCodeBundleMap.isEmpty()) {
			loadProperties(null);
		}

		if ((code == null) || code.equals("")) {

			return ProvisioningInterfaceConstants.DEFAULT_ERROR_CODE;
		}

		if (errorCodeBundleMap.get(code) != null) {
			return Integer.parseInt(((String) errorCodeBundleMap.get(code))
					.trim());
		}

		return 999;
	}

}
