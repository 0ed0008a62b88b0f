/*
 * JAXB-annotated enum of license states, each carrying a distinct power-of-two code. valueOf(int)
 * maps a code back to its constant.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "LicenseState")
public enum LicenseState {

	NotActive(1), Active(2), Expired(4), Exhausted(8), Excluded(16), ExpiredGrace(32), ExhaustedGrace(64);
	private int licState;

	private LicenseState(int type) {
		setlicState(type);
	}

	/**
	 * Linear search by code, returning null for any unlisted value. A combined code such as 3 also
	 * returns null.
	 */
	public static LicenseState valueOf(int type)
	{
		for(LicenseState enumItem : LicenseState.values())
		{
			if(enumItem.getType() == type){
				return enumItem;
			}
		}

		return null;
	}

	public int getlicState() {
		return licState;
	}

	public int setlicState(int state) {

		this.licState = state;
		return state;
	}

	public int getType() {
		return this.licState;
	}

}
