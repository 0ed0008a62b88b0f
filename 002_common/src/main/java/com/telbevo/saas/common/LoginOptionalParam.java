/*
 * Holds optional login inputs: vendor data, a capacity and a cookie, each read and written through
 * plain accessors.
 */
package com.telbevo.saas.common;

public class LoginOptionalParam
{
	private String vendorData;

	public String getVendorData()
	{
		return vendorData;
	}

	public void setVendorData(String vendorData)
	{
		this.vendorData = vendorData;
	}

	/**
	 * Capacity starts at 0, while vendorData and cookie start null until they are set.
	 */
	private int capacity = 0;

	public int getCapacity()
	{
		return capacity;
	}

	public void setCapacity(int capacity)
	{
		this.capacity = capacity;
	}

	/**
	 * @return the cookie
	 */
	public String getCookie()
	{
		return cookie;
	}

	/**
	 * @param cookie the cookie to set
	 */
	public void setCookie(String cookie)
	{
		this.cookie = cookie;
	}

	private String cookie;

}
