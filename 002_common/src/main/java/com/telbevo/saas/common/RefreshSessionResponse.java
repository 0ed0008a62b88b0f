package com.telbevo.saas.common;

public class RefreshSessionResponse {
	
	/**
	 * getSessionHandle returns null until setSessionHandle is called.
	 */
	private String sessionHandle = null;
	
	/**
	 * This method returns the sessionHandle 
	 * @return String sessionHandle
	 */
	public String getSessionHandle()
	{
		return this.sessionHandle;
	}
	
	/**
	 * This method sets the sessionHandle
	 * @param sessionHandle
	 */
    public void setSessionHandle(String sessionHandle)
    {
    	this.sessionHandle = sessionHandle;
    }

}
