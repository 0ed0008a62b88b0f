/*
 * Describes one registered fingerprint as the XML root element RegisteredFingerprint. Its five
 * string elements are written in propOrder sequence: stat, FingerPrintDetails, customCriteria,
 * fpValue and customerRefId. JAXB reads and writes the fields directly, so the getters and setters
 * serve Java callers only.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "RegisteredFingerprint")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisteredFingerprint", propOrder = { "stat", "fingerPrintDetails", "customCriteria", "fpValue",
		"customerRefId" })
public class RegisteredFingerprint {

	// No name is given, so the element takes the field name stat. required = true marks this
	// element and the other four as mandatory in a generated schema.
	@XmlElement(required = true)
	protected String stat;

	@XmlElement(name = "FingerPrintDetails", required = true)
	protected String fingerPrintDetails;

	// Package-private fields are still bound, because FIELD access covers every non-static,
	// non-transient field whatever its visibility.
	@XmlElement(name = "customCriteria", required = true)
	String customCriteria;

	@XmlElement(name = "fpValue", required = true)
	String fpValue;

	@XmlElement(name = "customerRefId", required = true)
	String customerRefId;

	public String getStat() {
		return stat;
	}

	public void setStat(String value) {
		this.stat = value;
	}

	public String getFingerPrintDetails() {
		return fingerPrintDetails;
	}

	public void setFingerPrintDetails(String value) {
		this.fingerPrintDetails = value;
	}

	public String getCustomCriteria() {
		return customCriteria;
	}

	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}

	public String getFpValue() {
		return fpValue;
	}

	public void setFpValue(String fpValue) {
		this.fpValue = fpValue;
	}

	public String getCustomerRefId() {
		return customerRefId;
	}

	public void setCustomerRefId(String customerRefId) {
		this.customerRefId = customerRefId;
	}
}
