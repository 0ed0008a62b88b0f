package com.telbevo.saas.provisioning.wsintegrator.util.delta.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ActionType;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.LicenseAgreement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A LicenseAgreement plus per-attribute changes and one action for the whole agreement.
 */
public class LicenseAgreementDelta extends LicenseAgreement
{
	Map<String, LicenseAttribute> licenseAgreementAttributeDeltaMap = new HashMap<String, LicenseAttribute>();
	ActionType actionType;


	public LicenseAgreementDelta(Map<String, LicenseAttribute> licenseAgreementAttributeMap, ActionType actionType, boolean isNewFeature)
	{
		super();
		// The caller's map is kept by reference, so later changes to it show here.
		this.licenseAgreementAttributeDeltaMap = licenseAgreementAttributeMap;
		this.actionType = actionType;

		//To know whether the licenseAgreement Attributes belong to new License or updating existing License.
		if(isNewFeature) {
			Map<String,String> mapLicenseAgreementAttribute = new HashMap<String,String>();
			Iterator<String> iteLicAggrementAttributeDeltaMap = licenseAgreementAttributeMap.keySet()
					.iterator();
			while (iteLicAggrementAttributeDeltaMap.hasNext())
			{
				String key = iteLicAggrementAttributeDeltaMap.next();
				LicenseAttribute licAttr = licenseAgreementAttributeDeltaMap.get(key);
				// A null LicenseAttribute in the map throws NullPointerException here; a null
				// value is copied as null.
				String value = licAttr.getAtribValue();
				mapLicenseAgreementAttribute.put(key, value);
			}
			setLicenseAgreementAttributeMap(mapLicenseAgreementAttribute);
		}
	}

	public LicenseAgreementDelta()
	{
		super();
	}

	/**
	 * Gets the value of the actionType property.
	 * 
	 * @return possible object is {@link ActionType }
	 */
	public ActionType getActionType()
	{
		return actionType;
	}

	/**
	 * Sets the value of the actionType property.
	 * 
	 * @param actionType
	 *            allowed object is {@link ActionType }
	 */
	public void setActionType(ActionType actionType)
	{
		this.actionType = actionType;
	}

	/**
	 * Gets the value of the licenseAgreementAttributeDeltaMap property.
	 * 
	 * @return possible object is {@link Map} of {@link LicenseAttribute}
	 */
	public Map<String, LicenseAttribute> getLicenseAgreementAttributeDeltaMap()
	{
		return licenseAgreementAttributeDeltaMap;
	}

	/**
	 * Sets the value of the licenseAgreementAttributeDeltaMap property.
	 * 
	 * @param licenseAgreementAttributeDeltaMap
	 *            allowed object is {@link Map} of {@link LicenseAttribute}
	 */
	public void setLicenseAgreementAttributeDeltaMap(Map<String, LicenseAttribute> licenseAgreementAttributeDeltaMap)
	{
		this.licenseAgreementAttributeDeltaMap = licenseAgreementAttributeDeltaMap;
	}
}
