/*
 * Holds a license response mapped to XML by XStream: status code, container ID, keep-alive value,
 * a list of FeatureMap entries under featureAuthMap and a v2c string; it is also Java
 * Serializable.
 */
package com.telbevo.saas.common;

import java.io.Serializable;
import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

public class HaspLicenseInfo implements Serializable {
	@XStreamOmitField
	public static final long serialVersionUID = 451942489768595485L;
	
	@XStreamAlias("status-code")
	private String strStatus = null;		
	
	/**
	 * Primitive fields have no initializer, so containerId and keepAlive read 0 when never set.
	 */
	@XStreamAlias("containerId")
	private long containerId;		
	
	@XStreamAlias("keep-alive")
	private int keepAlive;	
	
	@XStreamAlias("featureAuthMap")
	private List<FeatureMap> featureAuthList = null;
	
	@XStreamAlias("v2c")
	private String v2c = null;			
	
	/**
	 * @return the containerId
	 */
	public long getContainerId() {
		return containerId;
	}

	/**
	 * @param containerId the containerId to set
	 */
	public void setContainerId(long containerId) {
		this.containerId = containerId;
	}

	/** 
	 * Returns the v2c string
	 */
	public String getV2C(){ return v2c; }	
	
	/**
	 * Sets the v2c string.
	 * @param v2c
	 */
	public void setV2C(String v2c) {
		this.v2c = v2c;
	}	
	
	/** 
	 * Sets the status code
	 */
	public void setStatus(String strStatus){ this.strStatus = strStatus; }
	
	/**
	 * Returns the status code
	 */
	public String getStatus(){ return strStatus; }

	/**
	 * Returns the stored list itself, null until set; a caller that modifies it changes this
	 * object's contents.
	 */
	public List<FeatureMap> getFeatureAuthList() {
		return featureAuthList;
	}

	public void setFeatureAuthList(List<FeatureMap> featureAuthList) {
		this.featureAuthList = featureAuthList;
	}

	/**
	 * @return the keepAlive
	 */
	public int getKeepAlive() {
		return keepAlive;
	}

	/**
	 * @param keepAlive the keepAlive to set
	 */
	public void setKeepAlive(int keepAlive) {
		this.keepAlive = keepAlive;
	}
	
}
