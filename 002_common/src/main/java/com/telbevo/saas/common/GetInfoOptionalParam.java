/*
 * Holds one optional integer, capacityInterval, which stays 0 unless the setter changes it.
 */
package com.telbevo.saas.common;

public class GetInfoOptionalParam {

	private int capacityInterval = 0;
	
	public int getCapacityInterval() {
		return capacityInterval;
	}

	public void setCapacityInterval(int capacityInterval) {
		this.capacityInterval = capacityInterval;
	}
}
