/*
 * JAXB root element FeatureInfo holding only the feature name string; the feature's numeric id
 * travels separately.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The new name of a feature, sent by updateFeatureName.
 */
@XmlRootElement(name = "FeatureInfo")
public class FeatureInfo {

	String featureName;

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}
}
