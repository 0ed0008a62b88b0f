/*
 * Holds a license state reply, written under "licenseState" with the license type, a customer id
 * and a nested HaspLicenseInfo. Like the update request, it does not extend MessageEx. The
 * accessors only store and return values.
 */
package com.telbevo.saas.common.message.publicws;

import com.telbevo.saas.common.HaspLicenseInfo;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response message for license information.
 *
 */
@XStreamAlias(value = "licenseState")
public class UpdateFeatureResponseMessage {
	/**
	 * Read with getLicenseType but set through setlicenseType.
	 */
	@XStreamAlias(value = "licenseType")
	private String licenseType;

	/**
	 * The field is named customer but travels as "customer-id".
	 */
	@XStreamAlias("customer-id")
	private String customer;

	/**
	 * Null until setHaspLicenseInfo is called; until then XStream writes no "hasp-license"
	 * element.
	 */
	@XStreamAlias("hasp-license")
	private HaspLicenseInfo haspLicenseInfo = null;
        
        /**
         * Set the customer specific license information.
         * @param customer Customer identity.
         */
	public void setCustomer(String customer) {
		this.customer = customer;
	}
        
        /**
         * Get the customer specific license information.
         * @return 
         */
	public String getCustomer() {
		return this.customer;
	}

        /**
         * Get the license type.
         * @return 
         */
	public String getLicenseType() {
		return licenseType;
	}

        /**
         * Set the license type.
         * @param licenseType 
         */
	public void setlicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

        /**
         * Get the hasp license information.
         * @return 
         */
	public HaspLicenseInfo getHaspLicenseInfo() {
		return haspLicenseInfo;
	}

        /**
         * Set the hasp license information.
         * @param haspLicenseInfo 
         */
	public void setHaspLicenseInfo(HaspLicenseInfo haspLicenseInfo) {
		this.haspLicenseInfo = haspLicenseInfo;
	}
}
