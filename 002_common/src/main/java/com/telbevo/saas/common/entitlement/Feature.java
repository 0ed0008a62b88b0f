/*
 * Serializable bean that describes one licensed feature, filled in by XStream or by callers such
 * as Scope.add, which sets only the id and name. Id, name, usable and usability status are written
 * as XML attributes, while concurrency and license nest as child objects.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public class Feature implements Serializable {
	
	private static final long serialVersionUID = 6705588745912568300L;

	@XStreamAlias("id")
	@XStreamAsAttribute 
	private Integer featureId = null;
	
	@XStreamAlias("name")
	@XStreamAsAttribute
	private String featureName = null;

	@XStreamAlias("usable")
	@XStreamAsAttribute
	private Boolean usable = null;
	
	@XStreamAlias("usabilityStatus")
	@XStreamAsAttribute
	private String usability_status = null;
	
	/**
	 * These fields have no alias, so XStream names their child elements after the fields.
	 */
	private Concurrency concurrency = null;
	
	/**
	 * A primitive int, so unlike the boxed fields it cannot be null and starts at 0.
	 */
	private int notifications = 0;
	
	private License license = null;
	
	public Integer getFeatureId() {
		return featureId;
	}
	
	public void setFeatureId(Integer featureID) {
		this.featureId = featureID;
	}
	
	public String getFeatureName() {
		return featureName;
	}
	
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}
	
	public License getLicense() {
		return license;
	}
	
	public void setLicense(License license) {
		this.license = license;
	}
	
	/**
	 * Returns the Boolean as stored, which is null when setUsable was never called, so unboxing it
	 * directly can throw a NullPointerException.
	 */
	public Boolean IsUsable() {
		return usable;
	}
	
	public void setUsable(Boolean usable) {
		this.usable = usable;
	}
	
	public String getUsabilityStatus() {
		return usability_status;
	}
	
	public void setUsabilityStatus(String usability_status) {
		this.usability_status = usability_status;
	}	
	
	public Concurrency getConcurrency() {
		return concurrency;
	}
	
	public void setConcurrency(Concurrency concurrency) {
		this.concurrency = concurrency;
	}
	
	public int getNotifications() {
		return notifications;
	}
	
	public void setNotifications(int notifications) {
		this.notifications = notifications;
	}	
}
