/*
 * Holds fingerprint data; each constructor fills a different subset of fields, and the no-argument
 * one leaves all of them at their initial values.
 */
package com.telbevo.saas.common;

/**
 * Holds the parameter currently being used to generate the fingerprint.
 *
 */
public class FingerprintDetail {

	private long fid = 0;
	private String fingerprint = null;
	private String decodedFingerprint = null;
	private String fingerprintHash = null;
	/**
	 * Starts at -1, replaced only by the second constructor or setHarddisk_id; fid likewise starts
	 * at 0.
	 */
	private long harddisk_id=-1;
	private String customCriteria = null;
	/**
	 * No initializer, so 0 unless the first constructor or setRegistrationMode sets it.
	 */
	private int registrationMode;

	/**
	 * Sets decodedFingerprint and registrationMode but not fid or harddisk_id, which keep 0 and
	 * -1.
	 */
	public FingerprintDetail(String fingerprint, String decodedFingerprint, String fingerprintHash, String customCriteria, int registrationMode) {
		super();
		this.fingerprint = fingerprint;
		this.decodedFingerprint = decodedFingerprint;
		this.fingerprintHash = fingerprintHash;
		this.customCriteria = customCriteria;
		this.registrationMode = registrationMode;
	}
	
	
	/**
	 * Sets fid and harddisk_id but leaves decodedFingerprint null and registrationMode 0.
	 */
	public FingerprintDetail(long fid, String fingerprint, String fingerprintHash, String customCriteria, long harddisk_id) {
		super();
		this.fid = fid;
		this.fingerprint = fingerprint;
		this.fingerprintHash = fingerprintHash;
		this.customCriteria = customCriteria;
		this.harddisk_id=harddisk_id;
	}

	public FingerprintDetail() {
		super();
	}

	public String getFingerprint() {
		return fingerprint;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public String getDecodedFingerprint() {
		return decodedFingerprint;
	}

	public void setDecodedFingerprint(String decodedFingerprint) {
		this.decodedFingerprint = decodedFingerprint;
	}

	public String getFingerprintHash() {
		return fingerprintHash;
	}

	public void setFingerprintHash(String fingerprintHash) {
		this.fingerprintHash = fingerprintHash;
	}

	public long getFid() {
		return fid;
	}

	public void setFid(long fid) {
		this.fid = fid;
	}

	public String getCustomCriteria() {
		return customCriteria;
	}

	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}

	public long getHarddisk_id() {
		return harddisk_id;
	}

	public void setHarddisk_id(long harddisk_id) {
		this.harddisk_id = harddisk_id;
	}
	
	public int getRegistrationMode() {
		return registrationMode;
	}


	public void setRegistrationMode(int registrationMode) {
		this.registrationMode = registrationMode;
	}
	
}
