/*
 * Serializable value that pairs a feature name with an int id, mapped by XStream to the elements
 * name and id. Constructors take an id, a name, both, a ClientLicenseInfo or another node; only
 * the ones taking a String trim it.
 */
package com.telbevo.saas.common;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

public class SaaSFeatureNode implements Serializable {
	
	/**
	 * Version information 
	 */
	@XStreamOmitField 
	public static final long serialVersionUID = 8722254003036077712L;

	@XStreamAlias("name")
	protected String strFeatureName = null;
	@XStreamAlias("id")
	protected int iFeatureId = 0;
	
	public SaaSFeatureNode(int iFeatureId) {
		this.iFeatureId = iFeatureId;
	}
	
	public SaaSFeatureNode() {	
	}
	
	/**
	 * A null name leaves the field null; otherwise surrounding whitespace is removed, which
	 * setFeatureName does not do.
	 */
	public SaaSFeatureNode(String strName) {
		if(strName !=null)
			this.strFeatureName = strName.trim();
	}
	
	public SaaSFeatureNode(int iFeatureId, String strSaaSFeatureName) {
		if(strSaaSFeatureName !=null)
			this.strFeatureName = strSaaSFeatureName.trim();
		
		this.iFeatureId = iFeatureId;
	}
	
	/**
	 * A null feature name becomes an empty string here, whereas the String constructors keep null;
	 * the name is not trimmed. A null argument throws NullPointerException.
	 */
	public SaaSFeatureNode(ClientLicenseInfo infoAuthNode)
	{
		if(infoAuthNode.getFeatureName() !=null)
		
			this.strFeatureName = infoAuthNode.getFeatureName();
		else
			this.strFeatureName = "";
		
		this.iFeatureId = infoAuthNode.getFeatureId();
	}
	
	public SaaSFeatureNode(SaaSFeatureNode oFeatureNode)
	{
		this.strFeatureName = oFeatureNode.strFeatureName;
		this.iFeatureId = oFeatureNode.iFeatureId;
	}
	
	public String getFeatureName() {
		return strFeatureName;
	}
	
	public void setFeatureName(String featureName) {
		this.strFeatureName = featureName;
	}
	
	public int getFeatureId() {
		return iFeatureId;
	}
	
	public void setFeatureId(int featureId) {
		this.iFeatureId = featureId;
	}
}
