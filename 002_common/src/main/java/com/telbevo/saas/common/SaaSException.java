package com.telbevo.saas.common;

/**
 * Base exceptions thrown by various modules in SaaS client  
 *
 */
public class SaaSException extends Exception 
{	
	private static final long serialVersionUID = 420928551966756232L;
	private String arguments[];
	private int iErrorCode;
	
	/**
	 * Every constructor sets CLIENT_ERR_INTERNAL_ERR (-2). Callers use setErrorCode to report any
	 * other code.
	 */
	public SaaSException() {
		super();
		// Default error code for any system exception
		this.iErrorCode = SaaSErrorCodes.CLIENT_ERR_INTERNAL_ERR;
	}
	
	public SaaSException(String message) {
		super(message);
		// Default error code for any system exception
		this.iErrorCode = SaaSErrorCodes.CLIENT_ERR_INTERNAL_ERR;
	}
	
	public SaaSException(String message, String...args) {
		super(message);
		this.arguments = args;
		// Default error code for any system exception
		this.iErrorCode = SaaSErrorCodes.CLIENT_ERR_INTERNAL_ERR;
	}
	
	/**
	 * Returns the error code associated with this exception
	 * @return int error code
	 */
	public int getErrorCode() {
		return iErrorCode;
	}

	/**
	 * Sets the error code to this exception
	 * @param iErrorCode error code to be set
	 */
	public void setErrorCode(int iErrorCode) {
		// Any int is accepted; nothing checks it against SaaSErrorCodes.
		this.iErrorCode = iErrorCode;
	}
}
