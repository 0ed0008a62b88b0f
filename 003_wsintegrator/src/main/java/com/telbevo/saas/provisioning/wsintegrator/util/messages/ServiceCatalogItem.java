/*
 * Groups one catalog entry as a plain bean with no JAXB annotations. It holds an SKU string, its
 * ServiceAgreement, a list of LicenseAgreement entries, a named-contract flag, a user count and a
 * disconnectedTime value.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

public class ServiceCatalogItem {

	private String strSKU;
	private ServiceAgreement serviceAgreement;
	/**
	 * Null until set; nothing here creates an empty list.
	 */
	private List<LicenseAgreement> licenseAgreementList;
	private boolean isNamedContract;
	private int numberOfUser;

	private int disconnectedTime;

	/**
	 * @return the disconnectedTime
	 */
	public int getDisconnectedTime() {
		return disconnectedTime;
	}

	/**
	 * @param disconnectedTime the disconnectedTime to set
	 */
	public void setDisconnectedTime(int disconnectedTime) {
		this.disconnectedTime = disconnectedTime;
	}

	public String getStrSKU() {
		return strSKU;
	}

	public void setStrSKU(String strSKU) {
		this.strSKU = strSKU;
	}

	public ServiceAgreement getServiceAgreement() {
		return serviceAgreement;
	}

	public void setServiceAgreement(ServiceAgreement serviceAgreement) {
		this.serviceAgreement = serviceAgreement;
	}

	public List<LicenseAgreement> getLicenseAgreementList() {
		return licenseAgreementList;
	}

	public void setLicenseAgreementList(List<LicenseAgreement> licenseAgreementList) {
		this.licenseAgreementList = licenseAgreementList;
	}

	/**
	 * isNamedContract and setNamedContract form the bean property namedContract, not
	 * isNamedContract.
	 */
	public boolean isNamedContract() {
		return isNamedContract;
	}

	public void setNamedContract(boolean isNamedContract) {
		this.isNamedContract = isNamedContract;
	}

	public int getNumberOfUser() {
		return numberOfUser;
	}

	public void setNumberOfUser(int numberOfUser) {
		this.numberOfUser = numberOfUser;
	}

	@Override
	public String toString() {
		// Prints only serviceAgreement, strSKU and licenseAgreementList. The flag, user count and
		// disconnectedTime never appear, and a null list prints as null.
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append("serviceAgreement").append(" - ").append(this.serviceAgreement).append(", ");
		sb.append("strSKU").append(" - ").append(this.strSKU).append(", ");
		sb.append("licenseAgreementList").append(" - ").append(this.licenseAgreementList).append("]");

		return sb.toString();
	}
}
