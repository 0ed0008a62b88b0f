/*
 * Fixed settings: a provisioning version, a trust store path and password, and the provisioning
 * server host and port.
 */
package com.telbevo.saas.provisioning.wsintegrator;

public class Constants {

	public static final String PROVISIONING_VERSION = "2.0";
	public static final String TRUST_STORE = "c:/wsdemo";
	public static final String TRUST_STORE_PASSWORD = "changeit";
	public static final String PROVISIONING_SERVER = "localhost:8080";


}
