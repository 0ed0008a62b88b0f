/*
 * Exception for a rejected session handle that keeps its own error code, -2 from every
 * constructor; the no-argument form uses a fixed message.
 */
package com.telbevo.saas.common;

/**
 * Thrown when an invalid session handle is supplied.
 */
public class InvalidSessionHandleException extends SaaSException {
	private static final long serialVersionUID = -1204596727190312290L;
	private int iErrorCode;

	public InvalidSessionHandleException() {
		super("Invalid session handle supplied");
		iErrorCode = -2;
	}
	
	public InvalidSessionHandleException(String message) {
		super(message);
		iErrorCode = -2;
	}

	public InvalidSessionHandleException(String message, String... params) {
		super(message, params);
		iErrorCode = -2;
	}

	/**
	 * Overrides the parent's accessors so the code read and written is this class's own field, not
	 * one held by SaaSException.
	 */
	@Override
	public void setErrorCode(int iErrorCode) {
		this.iErrorCode = iErrorCode;
	}

	@Override
	public int getErrorCode() {
		return iErrorCode;
	}
}
