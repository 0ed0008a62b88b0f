/*
 * Defines the two contract lifecycle stages with their stored codes, 1 and 2. It converts from
 * either a stored code or a case-insensitive name.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

/*
 * Lifecycle stages:
	1) Deployment request (Deploying) 
	2) Deployed Confirmation (Deployed) 
 */
public enum ContractLifeCycleStage {
	Deploying(1), Deployed(2);

	private int databaseValue;

	private ContractLifeCycleStage(int databaseValue) {
		this.databaseValue = databaseValue;
	}

	public int getDatabaseValue() {
		return databaseValue;
	}
	
	/**
	 * Any code other than 1 or 2 returns null.
	 */
	public static ContractLifeCycleStage getEnumValue(int value){		
		if (value == Deploying.getDatabaseValue()){
			return ContractLifeCycleStage.Deploying;
		} else if(value == Deployed.getDatabaseValue()){
			return ContractLifeCycleStage.Deployed;
		}else {
			return null;
		}		
	}
	

	/**
	 * Matches the constant name ignoring case, so "deployed" gives 2. Unknown text or null gives
	 * 0.
	 */
	public static int getDatabaseValue(String strValue) {
		if (Deploying.toString().equalsIgnoreCase(strValue)) {
			return Deploying.getDatabaseValue();
		} else if (Deployed.toString().equalsIgnoreCase(strValue)) {
			return Deployed.getDatabaseValue();
		} else {
			return 0;
		}
	}
	

}
