/*
 * Shared constants: a library version string, property key names, a compression flag set to false,
 * and an equals separator.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

public interface SAASProvisioningConstants {
	
	public final static String PI_LIB_VERSION = "1.0";
	public static final String NODE_IDENTIFIER = "nodeIdentifier";
	public static final Boolean IS_COMPRESSION = false;

	public final static String VENDOR_ID = "VendorID";
	public final static String EQUALS_STRING = "=";
	
}
