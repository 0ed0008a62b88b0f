package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The complex Type represents the Validity period, Usage information
 * and other details of particular Feature.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseAgreementValues", propOrder = { "alertCount",
		"endDate", "featureId", "startDate", "strLicenseModelName",
		"usageCount", "graceCount", "featureName", "featureDescription",
		"usageType", "concurrentLimit", "maxUsageLimit", "licenseType",
		"countingType", "graceLimit", "measurementUnit",
		"measurementUnitDuration", "measurementUnitUsage", "isCurrentDate",
		"vendorAttribute", "capacityThreshold" })
@XmlRootElement(name = "LicenseAgreementValues")
public class LicenseAgreementAttributeValues {

	@XmlElement(name = "AlertCount")
	protected int alertCount;
	@XmlElement(name = "EndDate")
	protected long endDate;
	@XmlElement(name = "FeatureId")
	protected long featureId;
	@XmlElement(name = "StartDate")
	protected long startDate;
	@XmlElement(name = "LicenseModelName")
	protected String strLicenseModelName;
	@XmlElement(name = "UsageCount")
	protected int usageCount;
	@XmlElement(name = "GraceCount")
	protected int graceCount;
	@XmlElement(name = "FeatureName")
	protected String featureName;
	@XmlElement(name = "FeatureDescription")
	protected String featureDescription;
	@XmlElement(name = "UsageType")
	protected String usageType;
	@XmlElement(name = "ConcurrentLimit")
	protected int concurrentLimit;
	@XmlElement(name = "MaxUsageLimit")
	protected int maxUsageLimit;
	// Mapped to the element "LicenseLimit" although the field and its accessors are called
	// licenseType.
	@XmlElement(name = "LicenseLimit")
	protected int licenseType;
	@XmlElement(name = "CountingType")
	protected int countingType;
	@XmlElement(name = "GraceLimit")
	protected int graceLimit;
	@XmlElement(name = "MeasurementUnit")
	protected int measurementUnit;
	// These two are private but still mapped because access is by field.
	@XmlElement(name = "MeasurementUnitDuration")
	private int measurementUnitDuration;
	@XmlElement(name = "MeasurementUnitUsage")
	private int measurementUnitUsage;
	// The element keeps the name isCurrentDate, while the bean accessors below are isCurrentDate()
	// and setCurrentDate().
	@XmlElement(name = "isCurrentDate")
	protected boolean isCurrentDate;
	@XmlElement(name = "VendorAttribute")
	private String vendorAttribute;
	// The only nullable numeric field. The int fields above read as 0 when never set, so an absent
	// value and a real zero look the same. A null value here is left out of the XML instead.
	@XmlElement(name = "CapacityAttribute")
	private Integer capacityThreshold;

	public String getVendorAttribute() {
		return vendorAttribute;
	}

	public void setVendorAttribute(String vendorAttribute) {
		this.vendorAttribute = vendorAttribute;
	}

	/**
	 * @return the isCurrentDate
	 */
	public boolean isCurrentDate() {
		return isCurrentDate;
	}

	/**
	 * @param isCurrentDate
	 *            the isCurrentDate to set
	 */
	public void setCurrentDate(boolean isCurrentDate) {
		this.isCurrentDate = isCurrentDate;
	}

	/**
	 * @return the measurementUnit
	 */
	public int getMeasurementUnit() {
		return measurementUnit;
	}

	/**
	 * @param measurementUnit
	 *            the measurementUnit to set
	 */
	public void setMeasurementUnit(int measurementUnit) {
		this.measurementUnit = measurementUnit;
	}

	/**
	 * @return the graceLimit
	 */
	public int getGraceLimit() {
		return graceLimit;
	}

	/**
	 * @param graceLimit
	 *            the graceLimit to set
	 */
	public void setGraceLimit(int graceLimit) {
		this.graceLimit = graceLimit;
	}

	/**
	 * @return the countingType
	 */
	public int getCountingType() {
		return countingType;
	}

	/**
	 * @param countingType
	 *            the countingType to set
	 */
	public void setCountingType(int countingType) {
		this.countingType = countingType;
	}

	/**
	 * @return the licenseType
	 */
	public int getLicenseType() {
		return licenseType;
	}

	/**
	 * @param licenseType
	 *            the licenseType to set
	 */
	public void setLicenseType(int licenseType) {
		this.licenseType = licenseType;
	}

	/**
	 * @return the maxUsageLimit
	 */
	public int getMaxUsageLimit() {
		return maxUsageLimit;
	}

	/**
	 * @param maxUsageLimit
	 *            the maxUsageLimit to set
	 */
	public void setMaxUsageLimit(int maxUsageLimit) {
		this.maxUsageLimit = maxUsageLimit;
	}

	/**
	 * @return the concurrentLimit
	 */
	public int getConcurrentLimit() {
		return concurrentLimit;
	}

	/**
	 * @param concurrentLimit
	 *            the concurrentLimit to set
	 */
	public void setConcurrentLimit(int concurrentLimit) {
		this.concurrentLimit = concurrentLimit;
	}

	/**
	 * @return the usageType
	 */
	public String getUsageType() {
		return usageType;
	}

	/**
	 * @param usageType
	 *            the usageType to set
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	/**
	 * Gets the value of the alertCount property.
	 * 
	 */
	public int getAlertCount() {
		return alertCount;
	}

	/**
	 * Sets the value of the alertCount property.
	 * 
	 */
	public void setAlertCount(int value) {
		this.alertCount = value;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 */
	public long getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 */
	public void setEndDate(long value) {
		// No check that the end date falls after startDate; any long is stored as given.
		this.endDate = value;
	}

	/**
	 * Gets the value of the featureId property.
	 * 
	 */
	public long getFeatureId() {
		return featureId;
	}

	/**
	 * Sets the value of the featureId property.
	 * 
	 */
	public void setFeatureId(long value) {
		this.featureId = value;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * 
	 */
	public long getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 */
	public void setStartDate(long value) {
		this.startDate = value;
	}

	/**
	 * Gets the value of the strLicenseModelName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrLicenseModelName() {
		return strLicenseModelName;
	}

	/**
	 * Sets the value of the strLicenseModelName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrLicenseModelName(String value) {
		this.strLicenseModelName = value;
	}

	/**
	 * Gets the value of the usageCount property.
	 * 
	 */
	public int getUsageCount() {
		return usageCount;
	}

	/**
	 * Sets the value of the usageCount property.
	 * 
	 */
	public void setUsageCount(int value) {
		this.usageCount = value;
	}

	/**
	 * @return the graceCount
	 */
	public int getGraceCount() {
		return graceCount;
	}

	/**
	 * @param graceCount
	 *            the graceCount to set
	 */
	public void setGraceCount(int graceCount) {
		this.graceCount = graceCount;
	}

	/**
	 * @return the featureName
	 */
	public String getFeatureName() {
		return featureName;
	}

	/**
	 * @param featureName
	 *            the featureName to set
	 */
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	/**
	 * @return the featureDescription
	 */
	public String getFeatureDescription() {
		return featureDescription;
	}

	/**
	 * @param featureDescription
	 *            the featureDescription to set
	 */
	public void setFeatureDescription(String featureDescription) {
		this.featureDescription = featureDescription;
	}

	public void setMeasurementUnitUsage(int measurementUnitUsage) {
		this.measurementUnitUsage = measurementUnitUsage;
	}

	public int getMeasurementUnitUsage() {
		return measurementUnitUsage;
	}

	public void setMeasurementUnitDuration(int measurementUnitDuration) {
		this.measurementUnitDuration = measurementUnitDuration;
	}

	public int getMeasurementUnitDuration() {
		return measurementUnitDuration;
	}

	/**
	 * Returns the capacity threshold defined.
	 * 
	 * @return the capacityThreshold - value may be <b>null</b>
	 */
	public Integer getCapacityThreshold() {
		return capacityThreshold;
	}

	/**
	 * Assigns the capacity threshold.
	 * 
	 * @param capacityThreshold
	 *            the capacityThreshold to set; may be <b>null</b>.
	 */
	public void setCapacityThreshold(Integer capacityThreshold) {
		this.capacityThreshold = capacityThreshold;
	}

	// Prints only featureId, featureName, startDate, strLicenseModelName and licenseType. Null
	// strings print as "null".
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append("featureId").append(" - ").append(this.featureId).append(", ");
		sb.append("featureName").append(" - ").append(this.featureName).append(", ");
		sb.append("startDate").append(" - ").append(this.startDate).append(", ");
		sb.append("strLicenseModelName").append(" - ").append(this.strLicenseModelName).append(", ");
		sb.append("licenseType").append(" - ").append(this.licenseType);
		sb.append("]");

		return sb.toString();
	}
}
