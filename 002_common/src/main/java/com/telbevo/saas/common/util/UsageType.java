/*
 * Maps usage types to codes, 1 for COUNT and 2 for TIME, read through getCode.
 */
package com.telbevo.saas.common.util;

public enum UsageType {
	COUNT(1), TIME(2);

	private int code = 0;

	private UsageType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
