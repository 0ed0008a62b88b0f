package com.telbevo.saas.common.message;

import com.telbevo.saas.common.FeatureMap;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Container resync response message containing v2c for requested
 * container
 */
@XStreamAlias("ResyncResponseMessage")
public class ResyncResponseMessage extends Message {
    /**
     * Version of the Resync Response message
     */
    @XStreamAlias("msg-version")
    private String strVersion = "1.0";

    /**
     * Error string
     */
    @XStreamAlias("error")
    private String errorString = "";
    
    /**
     * false until set; the getter is getIsContainLicense, not isContainLicense.
     */
    @XStreamAlias("isContainLicense")
    private boolean isContainLicense;
    
    /**
     * Both v2c and the error string start as "" rather than null on constructed instances.
     */
    @XStreamAlias("v2c")
    private String v2c = "";
    
    /**
     * 0 until set; this class does not fix the unit.
     */
    @XStreamAlias("keep-alive")
    private int keepAlive;
    
    /**
     * null until set, not an empty list, so readers must handle null.
     */
    @XStreamAlias("featureAuthMap")
    private List<FeatureMap> featureAuthList = null;

    /**
     * C'tor
     */
    public ResyncResponseMessage() {
        this(0);
    }

    /**
     * C'tor
     * @param requestId Request message Id
     */
    public ResyncResponseMessage(int requestId) {
        super(MessageType.RESYNC_RESPONSE_MESSAGE, requestId);
    }

    /**
     * Get version of the Resync Response message
     * @return String - Version of the message
     */
    public String getVersion() {
        return strVersion;
    }

    /**
     * Set version of the Resync Response message
     * @param strVersion Version of the message
     */
    public void setVersion(String strVersion) {
        this.strVersion = strVersion;
    }

    /**
     * Get error string
     * @return String Error string
     */
    public String getErrorString() {
        return errorString;
    }

    /**
     * Set error string
     * @param errorString Error string
     */
    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

	public int getKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(int keepAlive) {
		this.keepAlive = keepAlive;
	}

	public boolean getIsContainLicense() {
		return isContainLicense;
	}

	public void setIsContainLicense(boolean isContainLicense) {
		this.isContainLicense = isContainLicense;
	}

	public String getV2c() {
		return v2c;
	}

	public void setV2c(String v2c) {
		this.v2c = v2c;
	}
	
    /**
     * @return Resolved object after de-serialization
     */
    private Object readResolve() {
        // Forces the type to match this class on every deserialized instance, whatever the stream
        // carried.
        eMessageType = MessageType.RESYNC_RESPONSE_MESSAGE;
        return this;
    }

	/**
	 * Stores the caller's list itself, not a copy, so later changes to it show up in this message.
	 */
	public void setFeatureAuthList(List<FeatureMap> featureAuthList) {
		this.featureAuthList = featureAuthList;
	}

	public List<FeatureMap> getFeatureAuthList() {
		return featureAuthList;
	}
}
