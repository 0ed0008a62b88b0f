/*
 * Gives each grace unit a distinct single-bit code, 1, 2, 4 or 8, read through getCode.
 */
package com.telbevo.saas.common.util;

public enum GraceDefinition {
	HOURS(1), DAYS(2), MONTHS(4), COUNT(8);

	private int graceDefinition = 0;

	private GraceDefinition(int graceDefinition) {
		this.graceDefinition = graceDefinition;
	}

	public int getCode() {
		return graceDefinition;
	}
}
