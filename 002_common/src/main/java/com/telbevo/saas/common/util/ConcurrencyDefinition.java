/*
 * Gives each concurrency mode a fixed integer code, from 0 for DEFAULT up to 3, read through
 * getCode.
 */
package com.telbevo.saas.common.util;

public enum ConcurrencyDefinition {
	DEFAULT(0), LOGIN(1), IDENTITY(2), MACHINEID_IDENTITY(3);

	private int concurrencyDef = 0;

	private ConcurrencyDefinition(int concurrencyDef) {
		this.concurrencyDef = concurrencyDef;
	}

	public int getCode() {
		return concurrencyDef;
	}
}
