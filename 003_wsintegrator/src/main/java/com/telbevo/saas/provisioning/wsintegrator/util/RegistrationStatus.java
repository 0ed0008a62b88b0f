/*
 * JAXB-annotated enum of registration outcomes, with codes 0 through 8 in declaration order.
 * valueOf(int) returns the constant with a given code, or null if none has it.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "RegistrationStatus")
public enum RegistrationStatus {

	REGISTRATION_SUCCESS			                    		(0),
	REGISTRATION_SUCCESS_MACHINE_REPLACED	           			(1),
	REGISTRATION_FAILED_INVALID_EID	                			(2),
	REGISTRATION_FAILED_ALREADY_REGISTERED             			(3),
	ENTITLEMENT_REPLACED_SUCCESSFULLY                           (4),
	REGISTRATION_FAILED_INVALID_MACHINE_FINGERPRINT             (5),
	HASPID_NOT_EXIST											(6),
	REGISTRATION_FAILED_HASPID_ALREADY_ACTIVE					(7),
	REGISTRATION_FAILED											(8);

	private int type;

	private RegistrationStatus(int type) {
		this.type = type;
	}

	/**
	 * When codes collide, the first constant in declaration order wins.
	 */
	public static RegistrationStatus valueOf(int type)
	{
		for(RegistrationStatus enumItem : RegistrationStatus.values())
		{
			if(enumItem.getType() == type){
				return enumItem;
			}
		}

		return null;
	}


	public int getType() {
		return type;
	}



	/**
	 * This changes the code on the shared constant for the whole program. For example, after
	 * setting REGISTRATION_FAILED to 0, valueOf(0) still returns REGISTRATION_SUCCESS, which comes
	 * first, and valueOf(8) returns null.
	 */
	public void setType(int type) {
		this.type = type;
	}

}
