package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The new name and external id of a feature, sent by updateFeatureName.
 */
@XmlRootElement(name = "FeatureInfo")
public class FeatureInfo {

	String featureName;
	String externalId;

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
}
