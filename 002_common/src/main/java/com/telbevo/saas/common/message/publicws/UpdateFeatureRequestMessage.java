/*
 * Holds a license update request, written under "licenseRequest" with a fingerprint, a c2v string,
 * custom criteria and a vendor code. It does not extend MessageEx, so it carries no message type
 * or id and cannot be passed to marshallMessages. The setters and getters only store and return
 * values.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Update license request.
 *
 */
@XStreamAlias("licenseRequest")
public class UpdateFeatureRequestMessage {
	@XStreamAlias("fingerprint")
	private String fingerprint;

	/**
	 * Kept under the XML name "c2v"; its accessors are getC2V and setC2V.
	 */
	@XStreamAlias("c2v")
	private String c2v;

	@XStreamAlias("custom-criteria")
	private String customCriteria;
        
        @XStreamAlias("vendorCode")
        private String vendorCode;
        
        /**
         * Set the vendor code
         * @param vendorCode 
         */
        public void setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
        }
        
        /**
         * Get the vendor code
         * @return 
         */
        public String getVendorCode() {
            return this.vendorCode;
        }
        
        /**
         * Set new client machine fingerprint
         * @param fingerprint 
         */
	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}
        
        /**
         * Get the client machine fingerprint
         * @return 
         */
	public String getFingerprint() {
		return this.fingerprint;
	}
        
	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}
        
	public String getCustomCriteria() {
		return this.customCriteria;
	}

	public String getC2V() {
		return this.c2v;
	}

	public void setC2V(String c2v) {
		this.c2v = c2v;
	}
}
