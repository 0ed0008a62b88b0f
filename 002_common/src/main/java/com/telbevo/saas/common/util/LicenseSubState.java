/*
 * Maps license sub-states to codes: 0 for NOSUBSTATE, 1 for GRACE and 2 for ALERT, read through
 * getCode.
 */
package com.telbevo.saas.common.util;

public enum LicenseSubState {
	NOSUBSTATE(0), GRACE(1), ALERT(2);

	private int licenseSubState;

	private LicenseSubState(int licenseSubState)
	{
		this.licenseSubState = licenseSubState;
	}

	public int getCode()
	{
		return licenseSubState;
	}

}
