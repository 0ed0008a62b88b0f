/*
 * Describes one licensed feature as the JAXB root element LicenseAgreement: a numeric feature id,
 * a license model name, a feature name and description, and a map of string attributes. Objects
 * are filled either by the five-argument constructor or by the no-argument constructor followed by
 * setters. Apart from the map, which starts empty, no field has a default beyond Java's own.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "LicenseAgreement")
public class LicenseAgreement
{
    /**
     * These fields have no access modifier, so code in the same package can read and change them
     * directly, bypassing the setters.
     */
    long featureId;
    String licenseModelName;
    String featureName;
    String featureDescription;

    /**
     * Starts as an empty HashMap, so an object made with the no-argument constructor returns a
     * usable empty map rather than null.
     */
    Map<String, String> licenseAgreementAttributeMap = new HashMap<String, String>();

    public LicenseAgreement()
    {

    }

    /**
     * Copies each argument into its field. The map is stored by reference, so if null is passed,
     * getLicenseAgreementAttributeMap later returns null instead of the empty default.
     */
    public LicenseAgreement(long featureId, String licenseModelName, String featureName, String featureDescription,
            Map<String, String> licenseAgreementAttributeMap)
    {
        this.featureId = featureId;
        this.licenseModelName = licenseModelName;
        this.featureName = featureName;
        this.featureDescription = featureDescription;
        this.licenseAgreementAttributeMap = licenseAgreementAttributeMap;

    }

    public long getFeatureId()
    {
        return featureId;
    }

    public void setFeatureId(long featureId)
    {
        this.featureId = featureId;
    }

    public String getLicenseModelName()
    {
        return licenseModelName;
    }

    public void setLicenseModelName(String licenseModelName)
    {
        this.licenseModelName = licenseModelName;
    }

    public Map<String, String> getLicenseAgreementAttributeMap()
    {
        return licenseAgreementAttributeMap;
    }

    /**
     * Replaces the map reference, so a caller that later changes the passed map also changes this
     * object's attributes.
     */
    public void setLicenseAgreementAttributeMap(Map<String, String> licenseAgreementAttributeMap)
    {
        this.licenseAgreementAttributeMap = licenseAgreementAttributeMap;
    }

    public String getFeatureName()
    {
        return featureName;
    }

    public void setFeatureName(String featureName)
    {
        this.featureName = featureName;
    }

    public String getFeatureDescription()
    {
        return featureDescription;
    }

    public void setFeatureDescription(String featureDescription)
    {
        this.featureDescription = featureDescription;
    }

    @Override
    public String toString()
    {
        // Prints the feature id, license model name and attribute map, for example [featureId - 7,
        // licenseModelName - X, licenseAgreementAttributeMap - {}]. The feature name and
        // description are not printed.
        return new StringBuilder("[").append("featureId - ").append(featureId).append(", licenseModelName - ")
                .append(licenseModelName).append(", licenseAgreementAttributeMap - ")
                .append(licenseAgreementAttributeMap).append("]").toString();
    }
}
