/*
 * JAXB root element FingerPrintEntitlementCount wrapping one int count; it stays 0 until set.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The number of fingerprints registered for the entitlements of a contract.
 */
@XmlRootElement(name = "FingerPrintEntitlementCount")
public class FingerPrintEntitlementCount {

	int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
