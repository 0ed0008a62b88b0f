/*
 * Serializable XStream bean for a feature's license: its type, its model type and an ordered
 * Vector of LicenseAttribute entries. All fields start null.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;
import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("license") 
public class License implements Serializable {

	private static final long serialVersionUID = 6322646989140736774L;

	@XStreamAlias("licenseType")
	private String licenseType = null; 
	
	@XStreamAlias("licenseModelType")
	private String licenseModelType = null;
	
	/**
	 * Has no alias and stays null until setLicenseAttributes is called. The getter returns this
	 * same Vector, so changes made through it alter the License.
	 */
	private Vector<LicenseAttribute> licenseAttributes = null;
	
	public String getLicenseModelType() {
		return licenseModelType;
	}

	public void setLicenseModelType(String licenseModelType) {
		this.licenseModelType = licenseModelType;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public Vector<LicenseAttribute> getLicenseAttributes() {
		return licenseAttributes;
	}

	public void setLicenseAttributes(Vector<LicenseAttribute> licenseAttributes) {
		this.licenseAttributes = licenseAttributes;
	}
}
