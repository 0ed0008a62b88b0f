/*
 * Maps registration modes to codes: 0 for FINGERPRINT, 1 for CUSTOM_CRITERIA and 2 for
 * FP_CUSTOM_CRITERIA, read through getCode.
 */
package com.telbevo.saas.common.util;

public enum RegistrationMode {
    	FINGERPRINT(0), CUSTOM_CRITERIA(1), FP_CUSTOM_CRITERIA(2);
    	
    	private int registrationType=0;
    	private RegistrationMode(int registrationType)
    	{
    		this.registrationType=registrationType;
    	}
    	public int getCode()
    	{
    		return registrationType;
    	}
}
