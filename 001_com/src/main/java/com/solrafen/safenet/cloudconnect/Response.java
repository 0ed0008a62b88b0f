/*
 * Status and error accessors implemented by the login, logout, refresh and getInfo responses.
 */
package com.solrafen.safenet.cloudconnect;

public interface Response {
	String getStatus();

	Integer getErrorCode();

	String getErrorDesc();
}
