/*
 * Each code is a distinct power of two from 1 to 16, so any OR of them gives a unique sum; for
 * example, 1|4 is 5.
 */
package com.telbevo.saas.common.entitlement;

public enum FormatType {
		
	HIERARCHY_INFO(1),
	FEATURE_AUTHORIZATION(2),
	FEATURE_DETAILS(4),
	MACHINE_FINGERPRINT(8),
	CURRENT_LICENSE_STATE(16);
	
	private int code = 0;
	
	FormatType(int formatcode) {
		
		this.code = formatcode;
	}
	
	public int getCode() {
		return code;
	}
}
