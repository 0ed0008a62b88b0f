package com.telbevo.saas.provisioning.wsintegrator.util.delta.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ActionType;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ServiceCatalogItem;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Deltas are written under their own root element name, not the superclass's.
 */
@XmlRootElement(name = "ServiceCatalogItemDelta")
public class ServiceCatalogItemDelta extends ServiceCatalogItem {
	

	/**
	 * Starts null; no empty list is created, so check before iterating.
	 */
	private List<LicenseAgreementDelta> licenseAgreementDeltaList;
	/**
	 * Action for the item as a whole; each LicenseAgreementDelta and each of its attributes
	 * carries its own.
	 */
	private ActionType actionType;


	/**
	 * Gets the value of the licenseAgreementDeltaList property.
	 * 
	 * @return possible object is {@link List} of {@link LicenseAgreementDelta}
	 */
	public List<LicenseAgreementDelta> getLicenseAgreementDeltaList() {
		return licenseAgreementDeltaList;
	}

	/**
	 * Sets the value of the licenseAgreementDeltaList property.
	 * 
	 * @param licenseAgreementDeltaList
	 *            allowed object is {@link List} of {@link LicenseAgreementDelta}
	 */
	public void setLicenseAgreementDeltaList(List<LicenseAgreementDelta> licenseAgreementDeltaList) {
		this.licenseAgreementDeltaList = licenseAgreementDeltaList;

	}

		/**
	 * Gets the value of the actionType property.
	 * 
	 * @return possible object is {@link ActionType }
	 */
	public ActionType getActionType() {
		return actionType;
	}

	/**
	 * Sets the value of the actionType property.
	 * 
	 * @param actionType
	 *            allowed object is {@link ActionType }
	 */
	public void setActionType(ActionType actionType) {
		this.actionType = actionType;
	}	

	
}
