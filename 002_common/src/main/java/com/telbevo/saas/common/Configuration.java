/*
 * Wraps a Properties map of string settings and adds a one-pass cursor: next() steps through the
 * names, exposing the current pair through getConfigName and getConfigValue, and reset() lets the
 * following next() start over.
 */
package com.telbevo.saas.common;

import java.util.Enumeration;
import java.util.Properties;

public class Configuration {
	private Properties config = null;
	private String name = null, value = null;
	Enumeration<?> configEnum = null;

	public Properties getConfig() {
		return config;
	}

	/**
	 * Replacing the map leaves an open cursor in place, so call reset() afterwards.
	 */
	public void setConfig(Properties config) {
		this.config = config;
	}

	public String getConfigName() {
		return name;
	}

	public String getConfigValue() {
		return value;
	}

	public Configuration() {
		this.config = new Properties();
	}

	/**
	 * Null is rejected up front with a LicenseException carrying the invalid-parameter code.
	 */
	public void set(String name, String value) throws LicenseException {
		if((name == null) || (value == null)) {
			LicenseException objSaaSException								
				= new LicenseException("Invalid parameter.");
			objSaaSException.setErrorCode(SaaSErrorCodes.MapCGenericErrorCodes.RT_ERR_INVALID_PARAMETER);
			throw objSaaSException;					
		}

		config.setProperty(name, value);
	}

	public String get(String name) {
		if(config.containsKey(name))
			return config.getProperty(name);
		else
			return null;
	}

	public void remove(String name) {
		config.remove(name);
	}

	public int length() {
		return config.size();
	}

	public void reset() {
		configEnum = null;
	}

	/**
	 * The enumeration is built on the first call; once exhausted, next() keeps returning false and
	 * the last name and value stay readable until reset().
	 */
	public boolean next() {
		if(configEnum == null) {
			if(config == null)
				return false;

			if(config.size() == 0) 
				return false;

			configEnum = config.propertyNames();
		}

		if(configEnum.hasMoreElements()) {
			name = (String)configEnum.nextElement();
			value = get(name);
			return true;
		}

		return false;
	}
}
