package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this class by its XmlRegistry annotation. Each create method makes its type known to
 * a context built for this package.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create an instance of {@link BillingInfo }
	 * 
	 */
	public BillingInfo createBillingInfo() {
		return new BillingInfo();
	}

	/**
	 * Create an instance of {@link ServiceAgreement }
	 * 
	 */
	public ServiceAgreement createServiceAgreement() {
		return new ServiceAgreement();
	}

	/**
	 * Create an instance of {@link LicenseAgreementAttributeValues }
	 * 
	 */
	public LicenseAgreementAttributeValues createLicenseAgreementValues() {
		return new LicenseAgreementAttributeValues();
	}

}
