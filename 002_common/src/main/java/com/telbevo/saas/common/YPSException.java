/*
 * Exception that keeps its own error code, starting at CLIENT_ERR_INTERNAL_ERR. The overridden
 * accessors read and write this field instead of any code the parent holds.
 */
package com.telbevo.saas.common;

public class YPSException extends SaaSException {

	private static final long serialVersionUID = 1L;
	private int iErrorCode = SaaSErrorCodes.CLIENT_ERR_INTERNAL_ERR;
	
	public YPSException(String message) {
		super(message);
	}
	public YPSException(String message, String... params) {
		super(message, params);
	}
	@Override
	public void setErrorCode(int errCode) {
		iErrorCode = errCode;
	}
	@Override
	public int getErrorCode() {
		return iErrorCode;
	}
}
