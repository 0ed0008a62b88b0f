/*
 * Exception for a rejected identity that keeps its own error code, -2 from every constructor; the
 * no-argument form uses a fixed message.
 */
package com.telbevo.saas.common;

/**
 * Thrown when an invalid identity is supplied.
 */
public class InvalidIdentityException extends SaaSException {
	private static final long serialVersionUID = -1844993110606611898L;
	private int iErrorCode;

	public InvalidIdentityException() {
		super("Invalid Identity supplied.");
		iErrorCode = -2;
	}

	public InvalidIdentityException(String message) {
		super(message);
		iErrorCode = -2;
	}

	public InvalidIdentityException(String message, String... params) {
		super(message, params);
		iErrorCode = -2;
	}

	/**
	 * Overrides the parent's accessors so the code read and written is this class's own field.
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
