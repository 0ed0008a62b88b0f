/*
 * Exception for client storage failures that keeps its own error code, -2 unless changed, by
 * overriding the error-code getter and setter of SaaSException.
 */
package com.telbevo.saas.common;

/**
 * Indicates that the Client Storage System has encountered an error
 */
public class ClientCacheException extends SaaSException
{
	private static final long serialVersionUID = 2782734596996474198L;
	/** Error Code */
	private int iErrorCode;

	public ClientCacheException(String message)
	{
		super(message);
		// Both constructors start from the same code; set a different one afterwards with
		// setErrorCode.
		iErrorCode = -2;
	}

	public ClientCacheException(String message, String... params)
	{
		super(message, params);
		iErrorCode = -2;
	}

	/**
	 * Sets the error code.
	 */
	@Override
	public void setErrorCode(int iErrorCode){ this.iErrorCode = iErrorCode; }

	/**
	 * Retrieves the error code.
	 */
	@Override
	public int getErrorCode(){ return iErrorCode; }
}
