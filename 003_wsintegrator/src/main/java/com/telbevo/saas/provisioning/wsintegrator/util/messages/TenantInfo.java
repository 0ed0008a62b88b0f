/*
 * Carries a tenant's alias and vendor ID as the XML root element TenantInfo, bound through the two
 * public getter and setter pairs.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TenantInfo")
public class TenantInfo {

	private String tenantAlias;
	private String tenantVendorID;

	/**
	 * @return the tenantAlias
	 */
	public String getTenantAlias() {
		return tenantAlias;
	}

	/**
	 * @param tenantAlias
	 *            the tenantAlias to set
	 */
	public void setTenantAlias(String tenantAlias) {
		this.tenantAlias = tenantAlias;
	}

	/**
	 * @return the tenantVendorID
	 */
	public String getTenantVendorID() {
		return tenantVendorID;
	}

	/**
	 * @param tenantVendorID
	 *            the tenantVendorID to set
	 */
	public void setTenantVendorID(String tenantVendorID) {
		this.tenantVendorID = tenantVendorID;
	}

	@Override
	public String toString() {
		// Prints both values; for example, alias t1 with vendor ID 42 gives TenantInfo
		// [tenantAlias=t1, tenantVendorID=42], and a null value shows as the text null.
		StringBuilder builder = new StringBuilder();
		builder.append("TenantInfo [tenantAlias=");
		builder.append(tenantAlias);
		builder.append(", tenantVendorID=");
		builder.append(tenantVendorID);
		builder.append("]");
		return builder.toString();
	}

}
