/*
 * Carries two vectors, features and entitlements, and two strings, fingerprint and current license
 * state; all start null and are only stored and returned.
 */
package com.telbevo.saas.common;

import com.telbevo.saas.common.entitlement.Entitlement;
import com.telbevo.saas.common.entitlement.Feature;

import java.util.Vector;

public class GetInfoResponse {
	private Vector<Feature> featureInfoList=null;
	
	/**
	 * Public as well as reachable through its accessors, so code may assign it directly; a setter
	 * call and a direct write replace the same field.
	 */
	public Vector<Entitlement> entitlementList=null;

	/* FingerPrint */
	private String fingerPrint;
	
	/* CurrentLicenseState */
	private String currentLicenseState;
	
	/**
	 * Retrieves the entitlement list.
	 */
	public Vector<Entitlement> getEntitlementList() {
		// Returns the stored Vector itself, so changes made through the result are seen by every
		// holder of this response.
		return entitlementList;
	}

	public void setEntitlementList(Vector<Entitlement> entitlementList) {
		this.entitlementList = entitlementList;
	}
	

	/**
	 * Retrieves the feature list.
	 */
	public Vector<Feature> getFeatureInfoList() {
		return featureInfoList;
	}

	public void setFeatureInfoList(Vector<Feature> featureInfoList) {
		this.featureInfoList = featureInfoList;
	}

	/**
	 * @param fingerPrint the fingerPrint to set
	 */
	public void setFingerPrint(String fingerPrint) {
		this.fingerPrint = fingerPrint;
	}

	/**
	 * @return the fingerPrint
	 */
	public String getFingerPrint() {
		return fingerPrint;
	}

	/**
	 * @return the currentLicenseState
	 */
	public String getCurrentLicenseState() {
		return currentLicenseState;
	}

	/**
	 * @param currentLicenseState the currentLicenseState to set
	 */
	public void setCurrentLicenseState(String currentLicenseState) {
		this.currentLicenseState = currentLicenseState;
	}
}
