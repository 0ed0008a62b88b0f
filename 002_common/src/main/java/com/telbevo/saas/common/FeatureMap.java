/*
 * Describes one feature entry in XML under the element featureNode: ID, name, status,
 * authentication server ID, FCG flag, vendor attribute, session ID and usage flag. The three
 * constructors fill different subsets and leave the rest at their defaults; none sets
 * featureStatus, which stays 0 until setFeatureStatus.
 */
package com.telbevo.saas.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("featureNode")
public class FeatureMap {

	@XStreamAlias("feature-id")
	private int featureId = 0;
	
	@XStreamAlias("feature-name")
	private String featureName = null;
	
	@XStreamAlias("feature-status")
	private long featureStatus = 0;
	
	@XStreamAlias("auth-id")
	private int authId = 0;
	
	@XStreamAlias("FCG")
	private boolean bFCG = false;
	
	@XStreamAlias("vendorAttribute")
	private String vendorAttr = null;
	
	@XStreamAlias("sessionid")
	private String strSessionId;
	
	/**
	 * Boxed Boolean rather than boolean, so it can hold null; see the constructors and setter for
	 * when it does.
	 */
	@XStreamAlias("isUsageEnabled")
	private Boolean isUsageEnabled;
		
	
	/**
	 * Leaves featureName null. In all three constructors a null isUsageEnabled becomes true, so an
	 * object built through a constructor never holds a null flag.
	 */
	public FeatureMap(int featureId, int authId, String vendorAttr, boolean bFCG, String strSessionId, Boolean isUsageEnabled) 
	{
		this.featureId = featureId;
		this.authId=authId;
		this.bFCG = bFCG;
		this.vendorAttr = vendorAttr;
		this.strSessionId = strSessionId;
		if (isUsageEnabled == null){
			isUsageEnabled = true;
		}
		this.isUsageEnabled = isUsageEnabled;
	}
	
	public FeatureMap(int featureId, String featureName, int authId, String vendorAttr, boolean bFCG, 
			String strSessionId, Boolean isUsageEnabled) 
	{
		this.featureId = featureId;
		this.featureName = featureName;
		this.authId=authId;
		this.bFCG = bFCG;
		this.vendorAttr = vendorAttr;
		this.strSessionId = strSessionId;
		if (isUsageEnabled == null){
			isUsageEnabled = true;
		}
		this.isUsageEnabled = isUsageEnabled;
	}
	
	/**
	 * Leaves both featureName and strSessionId null.
	 */
	public FeatureMap(int featureId, int authId, String vendorAttr, boolean bFCG, Boolean isUsageEnabled)
	{
		this.featureId = featureId;
		this.authId=authId;
		this.bFCG = bFCG;
		this.vendorAttr = vendorAttr;
		if (isUsageEnabled == null){
			isUsageEnabled = true;
		}
		this.isUsageEnabled = isUsageEnabled;
	}
	

	/**
	 * @param featureId the featureId to set
	 */
	public void setFeatureId(int featureId) {
		this.featureId = featureId;
	}

	/**
	 * @return the featureId
	 */
	public int getFeatureId() {
		return featureId;
	}

	/**
	 * @param authId the authId to set
	 */
	public void setAuthId(int authId) {
		this.authId = authId;
	}

	/**
	 * @return the authId
	 */
	public int getAuthId() {
		return authId;
	}

	public String getVendorAttr() {
		return vendorAttr;
	}

	public void setVendorAttr(String vendorAttr) {
		this.vendorAttr = vendorAttr;
	}

	public boolean isbFCG() {
		return bFCG;
	}

	public void setbFCG(boolean bFCG) {
		this.bFCG = bFCG;
	}
	
	public String getStrSessionId() {
		return strSessionId;	
	}
	
	public void setStrSessionId(String strSessionId) {
		this.strSessionId = strSessionId;
	}
	
	/**
	 * @param featureName the featureName to set
	 */
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	/**
	 * @return the featureName
	 */
	public String getFeatureName() {
		return featureName;
	}

	public long getFeatureStatus(){
		return this.featureStatus;
	}
	
	public void setFeatureStatus(long featureStatus){
		this.featureStatus = featureStatus;
	}
	/**
	 * @param isUsageEnabled the isUsageEnabled to set
	 */
	public void setIsUsageEnabled(Boolean isUsageEnabled) {
		// Unlike the constructors, this stores null as given, so getIsUsageEnabled can then return
		// null and unboxing it to boolean throws NullPointerException.
		this.isUsageEnabled = isUsageEnabled;
	}

	/**
	 * @return the isUsageEnabled
	 */
	public Boolean getIsUsageEnabled() {
		return isUsageEnabled;
	}
}
