package com.telbevo.saas.common.message;

import com.telbevo.saas.common.util.LicenseRequestType;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * Release Authorization request message sent by application to revoke 
 * previously obtained authorization
 */
@XStreamAlias("ReleaseAuthRequestMessage")
public class ReleaseAuthorizationRequestMessage extends Message {

	/**
	 * Defaults to 1.1, while the release response defaults to 1.0, so each class keeps its own
	 * version.
	 */
	@XStreamAlias("msg-version")
	private String strVersion = "1.1";

	@XStreamAlias("session-id")
	private String strSessionId;

	/**
	 * 0 until set.
	 */
	@XStreamAlias("auth-id")
	private int iAuthId = 0;

	@XStreamAlias("vendor-id")
	private String strVendorId = null;

	@XStreamAlias("identity")
	private String strIdentity = null;

	/**
	 * 0 until set; this class does not fix the unit.
	 */
	@XStreamAlias("time-stamp")
	private long lTimeStamp = 0;
	
	/**
	 * null until setMode is called. The accessors are named getMode and setMode, not after the
	 * field.
	 */
	@XStreamAlias("container-mode")
	private LicenseRequestType userContainerMode;

	@XStreamAlias("fingerprint")
	private String fingerprint;
	
	@XStreamAlias("vendorCode")
	private String vendorCode;
	
	//not specific information of a couple (vendor:feature) or user like fingerprint, userid
	@XStreamAlias("custom-criteria")
	private String customCriteria;
	
	/**
	 * An int flag rather than a boolean, 0 by default.
	 */
	@XStreamAlias("isAuthenticationRequired")
	private int isAuthenticationRequired;

	@XStreamAlias("cookie")
	private String cookie;
	
	/**
	 * Omitted from the XML, so it never travels. A deserialized instance holds 0 here until
	 * setRegistrationMode is called.
	 */
	@XStreamOmitField
	private int registrationMode;
	
    /**
     * C'tor
     */
    public ReleaseAuthorizationRequestMessage() {
        this(0);
    }

    /**
     * C'tor
     * @param requestId Request message Id
     */
    public ReleaseAuthorizationRequestMessage(int requestId) {
        super(MessageType.RELEASE_AUTHORIZATION_REQUEST_MESSAGE, requestId);
    }

    /**
     * Get version of the Release Authorization request message
     * @return String - Version of the message
     */
    public String getVersion() {
        return strVersion;
    }

    /**
     * Set version of the Release Authorization request message
     * @param strVersion Version of the message
     */
    public void setVersion(String strVersion) {
        this.strVersion = strVersion;
    }

    /**
     * Get session Id
     * @return String - Session Id
     */
    public String getSessionId() {
        return strSessionId;
    }

    /**
     * Set session ID
     * @param strSessionId Session ID
     */
    public void setSessionId(String strSessionId) {
        this.strSessionId = strSessionId;
    }

    /**
     * Set Authorization Id
     * @param iAuthId Authorization Id
     */
    public void setAuthId(int iAuthId) {
        this.iAuthId = iAuthId;
    }

    /**
     * Get Authorization Id
     * @return int Authorization Id
     */
    public int getAuthId() {
        return iAuthId;
    }

    /**
     * Set vendor ID
     * @param strVendorId Vendor ID
     */
    public void setVendorId(String strVendorId) {
        this.strVendorId = strVendorId;
    }

    /**
     * Get vendor ID
     * @return String - Vendor ID
     */
    public String getVendorId() {
        return strVendorId;
    }

    /**
     * Set identity
     * @param strIdentity identity
     */
    public void setIdentity(String strIdentity) {
        this.strIdentity = strIdentity;
    }

    /**
     * Get identity
     * @return String - identity
     */
    public String getIdentity() {
        return strIdentity;
    }

	/**
	 * @return the lTimeStamp
	 */
	public long getlTimeStamp() {
		// The accessor names getlTimeStamp and setlTimeStamp follow the field name lTimeStamp.
		return lTimeStamp;
	}

	/**
	 * @param lTimeStamp the lTimeStamp to set
	 */
	public void setlTimeStamp(long lTimeStamp) {
		this.lTimeStamp = lTimeStamp;
	}

	/**
	 * @return User Container mode
	 */
	public LicenseRequestType getMode() {
		return userContainerMode;
	}

	/**
	 * @param userContainerMode User Container mode
	 */
	public void setMode(LicenseRequestType userContainerMode) {
		this.userContainerMode = userContainerMode;
	}

	public int getIsAuthenticationRequired() {
		return this.isAuthenticationRequired;
	}

	public void setIsAuthenticationRequired(int isAuthenticationRequired) {
		this.isAuthenticationRequired = isAuthenticationRequired;
	}

	public String getCookie() {
		return this.cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	

	public String getFingerprint() {
		return fingerprint;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}


    /**
     * @return Resolved object after de-serialization
     */
    private Object readResolve() {
        // Forces the type to match this class on every deserialized instance, whatever the stream
        // carried.
        eMessageType = MessageType.RELEASE_AUTHORIZATION_REQUEST_MESSAGE;
        return this;
    }

	public String getCustomCriteria() {
		return customCriteria;
	}

	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}

	public int getRegistrationMode() {
		return registrationMode;
	}

	public void setRegistrationMode(int registrationMode) {
		this.registrationMode = registrationMode;
	}

	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}
    
}
