/*
 * Carries a login result: a session handle, which is null until set, and two int fields,
 * isCachedSuccess and isMaxUsageReached, which are 0 until set.
 */
package com.telbevo.saas.common;

public class LoginResponse {
	
	private String sessionHandle;
	/**
	 * These are ints, not booleans, so any int value that is set is returned unchanged.
	 */
	private int isCachedSuccess;
	private int isMaxUsageReached;

	public String getSessionHandle() {
		return sessionHandle;
	}

	public void setSessionHandle(String sessionHandle) {
		this.sessionHandle = sessionHandle;
	}

	public int getIsCachedSuccess() {
		return isCachedSuccess;
	}

	public void setIsCachedSuccess(int isCachedSuccess) {
		this.isCachedSuccess = isCachedSuccess;
	}

	public int getIsMaxUsageReached() {
		return isMaxUsageReached;
	}

	public void setIsMaxUsageReached(int isMaxUsageReached) {
		this.isMaxUsageReached = isMaxUsageReached;
	}

}
