/*
 * Groups a feature's license properties for XStream under license_properties: expiration date,
 * nested concurrency settings and two access flags.
 */
package com.telbevo.saas.common.message.generator;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("license_properties")
public class FeatureProperties implements Serializable{
	private static final long serialVersionUID = 1L;
	@XStreamAlias("expiration_date")
	String expirationDate;
	/**
	 * No alias on the field, so XStream names the nested element after the field, concurrency.
	 */
	FeatureConcurrency concurrency;
	/**
	 * Both access flags start as Yes and have no accessors in this class.
	 */
	@XStreamAlias("remote_desktop_access")
	String remoteDesktopAccess = "Yes";
	
	@XStreamAlias("virtual_machine_access")
	String virtualMachineAccess = "Yes";
	
	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public FeatureConcurrency getConcurrency() {
		return concurrency;
	}

	public void setConcurrency(FeatureConcurrency concurrency) {
		this.concurrency=concurrency;
	}
}
