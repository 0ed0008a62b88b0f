/*
 * Holds three values, deployment mode, fingerprint and vendor code, that XStream maps to and from
 * an onpremRequestParam element. The accessors only store and return them, with no checks or
 * defaults.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.util.OnpremiseDeploymentMode;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("onpremRequestParam")
public class OnpremRequestParam {

    /**
     * The XML element names here differ from the field names, so renaming a field leaves the wire
     * format as it is, while changing an alias does not.
     */
    @XStreamAlias("onpremDeploymentMode")
    private OnpremiseDeploymentMode deploymentMode;

    @XStreamAlias("fingerprint")
    private String fingerPrint;
    
    @XStreamAlias("vendorCode")
    private String vendorCode;

    public OnpremiseDeploymentMode getDeploymentMode() {
        return deploymentMode;
    }

    public void setDeploymentMode(OnpremiseDeploymentMode deploymentMode) {
        this.deploymentMode = deploymentMode;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}
}
