/*
 * A SaaSException subtype that keeps its own error code, which is CLIENT_ERR_INTERNAL_ERR until
 * setErrorCode replaces it.
 */
package com.telbevo.saas.common;

public class LicenseException extends SaaSException
{
	public LicenseException(String message)
	{
		super(message);
	}

	/**
	 * The params are handed to the SaaSException constructor as given.
	 */
	public LicenseException(String message, String... params)
	{
		super(message, params);
	}

	private static final long serialVersionUID = 1935549773679296249L;

	private int iErrorCode = SaaSErrorCodes.CLIENT_ERR_INTERNAL_ERR;

	@Override
	public void setErrorCode(int iErrorCode) {
		
		this.iErrorCode = iErrorCode;
	}

	@Override
	public int getErrorCode() {
		
		return this.iErrorCode;
	}

}
