/*
 * Gives each entitlement kind a fixed integer code from 0 to 3, read through getCode.
 */
package com.telbevo.saas.common.util;

public enum EntitlementType {
	CLOUD(0), OLD_ONPREMISE(1), FEATURE_LEVEL(2), ENTITLEMENT_LEVEL(3);
	private int code;

	private EntitlementType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
