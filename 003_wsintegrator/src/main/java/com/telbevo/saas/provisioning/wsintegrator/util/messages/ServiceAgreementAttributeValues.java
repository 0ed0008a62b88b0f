package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The complex Type represents the Billing information such as Day of Month and
 * Billing cycle.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "billingInfo", propOrder = { "biDayOfMonth", "billingCycle" })
public class ServiceAgreementAttributeValues {

	// Any int is kept without a range check. It is 0 when never set.
	@XmlElement(name = "DayOfMonth")
	protected int biDayOfMonth;
	// The XML type name is billingInfo even though the class is named
	// ServiceAgreementAttributeValues. These names must stay aligned with whatever reads this
	// type.
	@XmlElement(name = "BillingCycle")
	protected BillingCycle billingCycle;

	/**
	 * Gets the value of the biDayOfMonth property.
	 * 
	 */
	public int getBiDayOfMonth() {
		return biDayOfMonth;
	}

	/**
	 * Sets the value of the biDayOfMonth property.
	 * 
	 */
	public void setBiDayOfMonth(int value) {
		this.biDayOfMonth = value;
	}

	/**
	 * Gets the value of the billingCycle property.
	 * 
	 * @return possible object is {@link BillingCycle }
	 * 
	 */
	public BillingCycle getBillingCycle() {
		return billingCycle;
	}

	/**
	 * Sets the value of the billingCycle property.
	 * 
	 * @param value
	 *            allowed object is {@link BillingCycle }
	 * 
	 */
	public void setBillingCycle(BillingCycle value) {
		this.billingCycle = value;
	}

}
