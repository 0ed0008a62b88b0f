/*
 * Maps license statuses to codes 0 to 2, read through getCode and changeable through
 * setLicenseStatus.
 */
package com.telbevo.saas.common.util;

public enum LicenseStatus {
    	ENABLED(0),
    	DISABLED(1),
	REVOKED(2);

	private int licenseStatus;
 
	private LicenseStatus(int licenseStatus)
	{
		this.licenseStatus = licenseStatus;
	}
	
	public int getCode()
	{
		return licenseStatus;
	}
        
        /**
         * Enum constants are single shared instances, so this overwrites the constant's code for
         * every user in the JVM and returns the new value.
         */
        public int setLicenseStatus(int licenseStatus){
                this.licenseStatus=licenseStatus;
                return licenseStatus;
            }
}
