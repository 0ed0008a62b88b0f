/*
 * Gives each license state a distinct single-bit code from 1 to 16, read through getCode.
 */
package com.telbevo.saas.common.util;

public enum LicenseState {
	NOTACTIVE(1), ACTIVE(2), EXPIRED(4), EXHAUSTED(8), EXCLUDED(16);

	private int licenseState;

	private LicenseState(int licenseState)
	{
		this.licenseState = licenseState;
	}

	public int getCode()
	{
		return licenseState;
	}

}
