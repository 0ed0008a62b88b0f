package com.telbevo.saas.common;

/**
 * @description this class is Transfer Response class
 **/
public class TransferResponse {
	/**
	 * The only field. It stays null until setUpdatedLicenseState is called.
	 */
	private String updatedLicenseState;

	public String getUpdatedLicenseState() {
		return updatedLicenseState;
	}

	public void setUpdatedLicenseState(String updatedLicenseState) {
		this.updatedLicenseState = updatedLicenseState;
	}
}
