/*
 * Describes one client identity issued for a feature: feature ID and name, customer, identity
 * string, authentication server ID, status, FCG flag and time-to-live. It implements Serializable
 * and carries XStream aliases, so it travels both as Java serialized data and as XML. The two
 * forms differ: Java serialization keeps every instance field, while XStream drops the timestamp
 * and worst timeout, which therefore read 0 on an object built from XML until set again.
 */
package com.telbevo.saas.common;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

public class ClientLicenseInfo implements Serializable {
	/**
	 * Keep this value unchanged, since a serialized copy whose serialVersionUID differs from the
	 * class's fails to deserialize.
	 */
	@XStreamOmitField
	public static final long serialVersionUID = 451942489768595485L;
	/**
	 * String and boolean fields start as null and false; the int IDs have no initializer and so
	 * are 0 until set.
	 */
	@XStreamAlias("FCG")
	private boolean bFCG = false;					/* FCG */
	@XStreamAlias("feature-id")
	private int iFeatureId;							/* Feature Id */
	@XStreamAlias("feature-name")
	private String strFeatureName = null;			/* Feature Name */
	@XStreamAlias("customer-id")
	private String strCustomerId = null;			/* Customer Id */		
	@XStreamAlias("identity")
	private String strIdentity = null;				/* Identity */
	@XStreamAlias("auth-id")
	private int iAuthId;							/* Identification for the authentication server */
	@XStreamAlias("status")
	private String strStatus = null;				/* Status */
	/**
	 * TTL defaults to 0 and is sent in XML, while the timestamp it counts from is not, so a
	 * receiver of the XML gets the duration but not its start.
	 */
	@XStreamAlias("TTL")
	private long lTTL = 0;							/* Life time of the identity starting from timestamp */
	@XStreamOmitField
	private long lTimeStamp = 0;					/* Timestamp - start time of this client identity */
	/**
	 * Written and read only through setWorstTimeout and getWorstTimeout; no code here derives it.
	 */
	@XStreamOmitField
	private long lworstTimeout = 0;					/* Worst timeout at the client side */
	
	/**
	 * Gets the FCG flag for the client identity.
	 */
	public boolean getFCG() {
		return bFCG;
	}
	/**
	 * Sets the FCG flag for the client identity.
	 * @param bFCG
	 */
	public void setFCG(boolean bFCG) {
		this.bFCG = bFCG;
	}
	/**
	 * Gets the feature id for the client identity.
	 */
	public int getFeatureId() {
		return iFeatureId;
	}
	/**
	 * Sets the feature id for the client identity.
	 * @param iFeatureId
	 */
	public void setFeatureId(int iFeatureId) {
		this.iFeatureId = iFeatureId;
	}
	/**
	 * Gets the feature name for the client identity.
	 */
	public String getFeatureName() {
		return strFeatureName;
	}
	/**
	 * Sets the feature name for the client identity.
	 * @param strFeatureName
	 */
	public void setFeatureName(String strFeatureName) {
		this.strFeatureName = strFeatureName;
	}
	/**
	 * Gets the customer id for the client identity.
	 */
	public String getCustomerId() {
		return strCustomerId;
	}
	/**
	 * Sets the customer id for the client identity.
	 * @param strCustomerId
	 */
	public void setCustomerId(String strCustomerId) {
		this.strCustomerId = strCustomerId;
	}
	/**
	 * Gets the identity
	 */
	public String getIdentity() {
		return strIdentity;
	}
	/**
	 * Sets the identity
	 * @param strIdentity
	 */
	public void setIdentity(String strIdentity) {
		this.strIdentity = strIdentity;
	}
	/**
	 * Gets authentication server Id for the client identity
	 */
	public int getAuthId() {
		return iAuthId;
	}
	/** 
	 * Sets authentication server Id for the client identity
	 */
	public void setAuthId(int iAuthId) {
		this.iAuthId = iAuthId;
	}
	/** 
	 * Sets the status of the client identity
	 */
	public void setStatus(String strStatus){ this.strStatus = strStatus; }
	/**
	 * Returns the status of the client identity
	 */
	public String getStatus(){ return strStatus; }
	/**
	 * Sets the TTL of the client identity
	 */
	public void setTTL(long lTTL){ this.lTTL = lTTL; }
	/** 
	 * Returns the TTL of the client identity
	 */
	public long getTTL(){ return lTTL; }
	/**
	 * Sets the timestamp of the client identity.
	 */
	public void setTimeStamp(long lTimeStamp){ this.lTimeStamp = lTimeStamp; }
	/**
	 * Returns the timestamp of the client identity.
	 */
	public long getTimeStamp(){ return lTimeStamp; }
	
	
	/**
	 * Set the worst timeout from all of the authentication servers
	 */
	public void setWorstTimeout(long lworstTimeout)  {
		this.lworstTimeout = lworstTimeout;
	}

	/**
	 * Get the worst timeout from all of the authentication servers
	 */
	public long getWorstTimeout()  {
		return this.lworstTimeout;
	}
	
	

}
