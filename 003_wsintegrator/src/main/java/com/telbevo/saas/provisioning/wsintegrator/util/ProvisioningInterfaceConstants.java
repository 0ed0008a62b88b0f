/*
 * Defines a single int constant, DEFAULT_ERROR_CODE, with the value 107.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

public interface ProvisioningInterfaceConstants {
	public static final int DEFAULT_ERROR_CODE = 107;
}
