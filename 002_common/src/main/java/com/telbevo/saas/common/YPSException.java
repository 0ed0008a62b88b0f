package com.telbevo.saas.common;

public class YPSException extends SaaSException {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts at -2 until setErrorCode replaces it. The code is kept in this class, not passed to
	 * SaaSException.
	 */
	private int iErrorCode = -2;
	
	public YPSException(String s1) {
		super(s1);
	}
	public YPSException(String s1, String... s2) {
		super(s1, s2);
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
