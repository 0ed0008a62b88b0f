/*
 * JAXB root element "UserInfo" that holds a customer name, a contract id, a list of identities, a
 * tenant name, a modification time and an IndexSort value. Each value is read and written through
 * a getter/setter pair.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UserInfo")
public class UserInfo {

	String strCustomerName;
	String strContractId;
	List<String> identites;
	/**
	 * The field name starts with a capital letter, but getStrTenantName/setStrTenantName expose it
	 * as the property strTenantName.
	 */
	String StrTenantName;
	long modificationTime;
	IndexSort indexSort;

	/**
	 * No-argument constructor. JAXB needs it to create instances when unmarshalling.
	 */
	public UserInfo() {
		super();
	}

	/**
	 * Fills the name, contract, identities and tenant. modificationTime stays 0 and indexSort
	 * stays null.
	 */
	public UserInfo(String strCustomerName, String strContractId,
			List<String> identites, String strTenantName) {
		super();
		this.strCustomerName = strCustomerName;
		this.strContractId = strContractId;
		this.identites = identites;
		StrTenantName = strTenantName;
	}

	/**
	 * Fills the name, contract, modification time and indexSort. identites and StrTenantName stay
	 * null.
	 */
	public UserInfo(String strCustomerName, String strContractId,
			long modificationTime, IndexSort indexSort) {
		super();
		this.strCustomerName = strCustomerName;
		this.strContractId = strContractId;
		this.modificationTime = modificationTime;
		this.indexSort = indexSort;
	}

	/**
	 * @return the modificationTime
	 */
	public long getModificationTime() {
		return modificationTime;
	}

	/**
	 * @param modificationTime
	 *            the modificationTime to set
	 */
	public void setModificationTime(long modificationTime) {
		this.modificationTime = modificationTime;
	}

	/**
	 * @return the indexSort
	 */
	public IndexSort getIndexSort() {
		return indexSort;
	}

	/**
	 * @param indexSort
	 *            the indexSort to set
	 */
	public void setIndexSort(IndexSort indexSort) {
		this.indexSort = indexSort;
	}

	public String getStrCustomerName() {
		return strCustomerName;
	}

	public void setStrCustomerName(String strCustomerName) {
		this.strCustomerName = strCustomerName;
	}

	public String getStrContractId() {
		return strContractId;
	}

	public void setStrContractId(String strContractId) {
		this.strContractId = strContractId;
	}

	public List<String> getIdentites() {
		return identites;
	}

	public void setIdentites(List<String> identites) {
		this.identites = identites;
	}

	public String getStrTenantName() {
		return StrTenantName;
	}

	public void setStrTenantName(String strTenantName) {
		StrTenantName = strTenantName;
	}

	@Override
	public String toString() {
		// Prints only the customer name, contract id and tenant. identites, modificationTime and
		// indexSort are left out.
		return "UserInfo [strCustomerName=" + strCustomerName
				+ ", strContractId=" + strContractId + ", StrTenantName="
				+ StrTenantName + "]";
	}

}
