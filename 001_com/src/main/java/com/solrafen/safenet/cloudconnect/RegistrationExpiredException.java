/*
 * Raised by post on HTTP 410 so registerAndPost can re-register.
 */
package com.solrafen.safenet.cloudconnect;

class RegistrationExpiredException extends CloudConnectException
{
	private static final long serialVersionUID = 1L;

	public RegistrationExpiredException()
	{
		super(ErrorCode.REGISTRATION_EXPIRED);
	}
}
