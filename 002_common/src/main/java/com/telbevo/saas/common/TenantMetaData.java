/*
 * Holds a tenant's vendor id and authentication flag, bound by XStream to a MetaData element.
 */
package com.telbevo.saas.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("MetaData")
public class TenantMetaData {
	
	@XStreamAlias("vendor-id")
    private String vendor = null;
		
	@XStreamAlias("authentication-flag") 
	private Boolean authFlag = false;

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public Boolean getAuthFlag() {
		return authFlag;
	}

	/**
	 * Only ever turns the flag on. Exactly "true" after trimming sets it, any other text leaves it
	 * unchanged, and null throws NullPointerException.
	 */
	public void setAuthFlag(String value) {
		if(value.trim().equals("true")){
			this.authFlag = true;
		}
	}

}
