/*
 * Builds a fixed sample ContractData. It holds a contract detail with hard-coded customer, tenant,
 * contract id and time zone values, plus one service catalog item. That item carries two license
 * agreements and a service agreement attribute map. getContractData is the only public entry
 * point. Each private helper creates a new object or map on every call, so every call returns
 * fresh, independent instances. All attribute values are strings, so numeric settings are stored
 * through String.valueOf.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractDetail;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.LicenseAgreement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ServiceAgreement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ServiceCatalogItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProvisioningData {

	public static ContractData getContractData() {

		ServiceAgreement serviceAgreement = new ServiceAgreement();
		ContractData contractData = new ContractData(); 
		ContractDetail contractDetail = new ContractDetail();
		contractDetail.setStrCustomerId("ExampleCustomer");
		contractDetail.setStrTenantName("isv");
		contractDetail.setStrContractId("756546A0-9AB1-4d33-88DE-4E1250E34020");
		contractDetail.setHybrid(1);
		contractDetail.setContractStatus(ContractStatus.ENABLE);
		contractDetail.setRetail(false);
		contractDetail.setStrCustomerTimeZone("(GMT) Greenwich Mean Time, : Dublin, Edinburgh, Lisbon, London");
		contractDetail.setStrCustomerTimeZoneId(39);

		contractData.setContractDetail(contractDetail);

		// The catalog item arrives with its license agreements already set. The service agreement
		// and the user count of 3 are added afterwards.
		ServiceCatalogItem serviceCatalogItem1 = getServiceCatalogItem1();

		serviceAgreement.setServiceAgreementAttributeMap(getServiceAgreementMap());
		serviceCatalogItem1.setServiceAgreement(serviceAgreement);
		serviceCatalogItem1.setNumberOfUser(3);


		// The list holds exactly one catalog item.
		List<ServiceCatalogItem> serviceCatalogItemList = new ArrayList<ServiceCatalogItem>();
		serviceCatalogItemList.add(serviceCatalogItem1);

		contractData.setServiceCatalogItemList(serviceCatalogItemList);

		return contractData;

	}

	/**
	 * Builds a named-contract item with one SKU. Its license list holds feature 1 first, then
	 * feature 2.
	 */
	private static ServiceCatalogItem getServiceCatalogItem1() {


		ServiceCatalogItem serviceCatalogItem = new ServiceCatalogItem();
		serviceCatalogItem.setNamedContract(true);

		serviceCatalogItem.setStrSKU("756546A0-9AB1-4d33-86DE-4E1250E34031");

		List<LicenseAgreement> licenseAgreementList = new ArrayList<LicenseAgreement>();

		LicenseAgreement licenseAgreement1 = getLicenseAgreement1();
		LicenseAgreement licenseAgreement2 = getLicenseAgreement2();

		licenseAgreementList.add(licenseAgreement1);
		licenseAgreementList.add(licenseAgreement2);

		serviceCatalogItem.setLicenseAgreementList(licenseAgreementList);

		return serviceCatalogItem;
	}

	/**
	 * Feature 1 uses the subscription model with the first attribute map.
	 */
	private static LicenseAgreement getLicenseAgreement1() {

		LicenseAgreement licenseAgreement = new LicenseAgreement();

		Map<String, String> licenseAgreementAttributeMap = getLicenseAgreementMap1();

		licenseAgreement.setLicenseAgreementAttributeMap(licenseAgreementAttributeMap);

		licenseAgreement.setFeatureId(1L);

		licenseAgreement.setFeatureName("Feature:1");

		licenseAgreement.setLicenseModelName("Subscription");


		return licenseAgreement;
	}

	/**
	 * Feature 2 differs from feature 1 only in its id, its name and its attribute map.
	 */
	private static LicenseAgreement getLicenseAgreement2() {

		LicenseAgreement licenseAgreement = new LicenseAgreement();

		Map<String, String> licenseAgreementAttributeMap = getLicenseAgreementMap2();

		licenseAgreement.setLicenseAgreementAttributeMap(licenseAgreementAttributeMap);

		licenseAgreement.setFeatureId(2L);

		licenseAgreement.setFeatureName("Feature:2");

		licenseAgreement.setLicenseModelName("Subscription");

		return licenseAgreement;
	}


	private static Map<String, String> getLicenseAgreementMap1() {

		Map<String, String> licenseAgreementAttributeMap = new HashMap<String, String>();

		// Date attributes are strings in year-month-day hour:minute form. Here the end falls
		// thirteen months after the start.
		licenseAgreementAttributeMap.put("START_DATE", "2010-03-22 12:00");
		licenseAgreementAttributeMap.put("END_DATE", "2011-04-22 12:00");
		// Both license maps use the same License Type and Usage Type codes.
		licenseAgreementAttributeMap.put("License Type", "1");
		licenseAgreementAttributeMap.put("Usage Type", "2");

		return licenseAgreementAttributeMap;
	}

	private static Map<String, String> getLicenseAgreementMap2() {

		Map<String, String> licenseAgreementAttributeMap = new HashMap<String, String>();

		licenseAgreementAttributeMap.put("START_DATE",  "2010-03-22 12:00");
		// The end equals the start, so this agreement's span has zero length.
		licenseAgreementAttributeMap.put("END_DATE",  "2010-03-22 12:00");
		licenseAgreementAttributeMap.put("License Type", "1");
		licenseAgreementAttributeMap.put("Usage Type", "2");
		return licenseAgreementAttributeMap;
	}

	private static Map<String, String> getServiceAgreementMap() {

		Map<String, String> serviceAgreementAttributeMap = new HashMap<String, String>();

		// Both values are stored as decimal strings.
		serviceAgreementAttributeMap.put("Billing Cycle", String.valueOf(43200));
		serviceAgreementAttributeMap.put("Day", String.valueOf(15));

		return serviceAgreementAttributeMap;
	}
}
