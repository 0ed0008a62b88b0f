/*
 * Carries service agreement attributes as a String-to-String map under the root element
 * ServiceAgreement, bound through its getter and setter.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ServiceAgreement")
public class ServiceAgreement {

	/**
	 * Stays null until it is set; toString then prints null rather than failing.
	 */
	Map<String, String> serviceAgreementAttributeMap;

	public Map<String, String> getServiceAgreementAttributeMap() {
		return serviceAgreementAttributeMap;
	}

	public void setServiceAgreementAttributeMap(Map<String, String> serviceAgreementAttributeMap) {
		this.serviceAgreementAttributeMap = serviceAgreementAttributeMap;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append("serviceAgreementAttributeMap").append(" - ").append(this.serviceAgreementAttributeMap).append("]");
		return sb.toString();
	}
}
