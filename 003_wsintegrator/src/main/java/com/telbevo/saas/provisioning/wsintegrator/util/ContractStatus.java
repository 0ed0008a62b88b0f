/*
 * Defines three contract states with int codes 0, 1 and 2, bound by JAXB as the ContractStatus
 * root element. valueOf(int) returns the matching constant, or null when no code matches.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ContractStatus")
public enum ContractStatus {
	ENABLE(0),DISABLE(1),REVOKE(2);
	
	private int type;

	private ContractStatus(int type) {
		this.type = type;
	}
	
	public static ContractStatus valueOf(int type){
		for(ContractStatus enumItem : ContractStatus.values()){
			if(enumItem.getType() == type)
				return enumItem;
		}
		
		return null;
	}
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
