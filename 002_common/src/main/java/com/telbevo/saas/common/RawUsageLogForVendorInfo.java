package com.telbevo.saas.common;

/**
 * Holds one raw usage log entry for a vendor
 */
public class RawUsageLogForVendorInfo 
{

	private Long featureId;

	private String featureName;

	private String VendorInfo;

	/**
	 * These are boxed Longs, so they stay null until set.
	 */
	private Long UsageType;

	private Long Usage1;
	
	/**
	 * The times are kept as the strings given, with no parsing or format check.
	 */
	private String uStartTime;

	private String uStopTime;

	public Long getFeatureId() {
		return featureId;
	}

	public void setFeatureId(Long featureId) {
		this.featureId = featureId;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public String getVendorInfo() {
		return VendorInfo;
	}

	public void setVendorInfo(String vendorInfo) {
		VendorInfo = vendorInfo;
	}

	public Long getUsageType() {
		return UsageType;
	}

	public void setUsageType(Long usageType) {
		UsageType = usageType;
	}

	public Long getUsage1() {
		return Usage1;
	}

	public void setUsage1(Long usage1) {
		Usage1 = usage1;
	}

	/**
	 * Joins all seven fields in declaration order with delim, e.g. 1~name~info~2~5~start~stop for "~".
	 */
	public String toStringData(String delim, String withheading) {

		StringBuffer str = new StringBuffer();
		// A null field is appended as the text null, since StringBuffer.append(Object) writes null
		// that way.
		str.append(featureId);
		str.append(delim);
		str.append(featureName);
		str.append(delim);
		str.append(VendorInfo);
		str.append(delim);
		str.append(UsageType);
		str.append(delim);
		str.append(Usage1);
		str.append(delim);
		str.append(uStartTime);
		str.append(delim);
		str.append(uStopTime);
		return str.toString();
	}

	/**
	 * This method returns the Start Time
	 * 
	 * @return uStartTime
	 */
	public String getStartTime()
	{
		return this.uStartTime;
	}

	/**
	 * This method sets the Start Time
	 * 
	 * @param uStartTime
	 */
	public void setStartTime(String uStartTime)
	{
		this.uStartTime = uStartTime;
	}

	/**
	 * This method returns the Stop Time
	 * 
	 * @return uStopTime
	 */
	public String getStopTime()
	{
		return this.uStopTime;
	}

	/**
	 * This method sets the Stop Time
	 * 
	 * @param uStopTime
	 */
	public void setStopTime(String uStopTime)
	{
		this.uStopTime = uStopTime;
	}
}
