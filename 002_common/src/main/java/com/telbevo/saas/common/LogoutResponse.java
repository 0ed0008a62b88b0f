/*
 * Carries a logout result: only the isMaxUsageReached int, which is 0 until set.
 */
package com.telbevo.saas.common;

public class LogoutResponse
{
	private int isMaxUsageReached;

	public int getIsMaxUsageReached()
	{
		return isMaxUsageReached;
	}

	public void setIsMaxUsageReached(int isMaxUsageReached)
	{
		this.isMaxUsageReached = isMaxUsageReached;
	}


}
