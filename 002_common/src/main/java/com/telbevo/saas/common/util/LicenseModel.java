/*
 * Gives each license model a fixed integer code, 3, 4, 7 or 8, read through getCode.
 */
package com.telbevo.saas.common.util;

public enum LicenseModel {
	SUBSCRIPTION(3), POSTPAID(4), SUBSCRIPTION_CONCURRENT(7), PREPAID(8);

	private int code = 0;

	private LicenseModel(int code)
	{
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
