package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Container resync request message
 */
@XStreamAlias("ResyncRequestMessage")
public class ResyncRequestMessage extends Message {

	/**
	 * Version of the Resync request message
	 */
	@XStreamAlias("msg-version")
	private String strVersion = "1.1";
	
	/**
	 * The fingerprint, entitlement id, vendor code and vendor id all start null, and none of them
	 * is checked here.
	 */
	@XStreamAlias("fingerprint")
	private String fingerprint = null;
	
	/**
	 * Sent as entitlement-id; the accessors are getEid and setEid.
	 */
	@XStreamAlias("entitlement-id")
	private String eId = null;
	
	@XStreamAlias("vendorCode")
	private String vendorCode = null;
	
	/**
	 * 0 until set.
	 */
	@XStreamAlias("container-id")
	private long containerId = 0;
	
	/**
	 * 0 until set; this class does not fix the unit.
	 */
	@XStreamAlias("time-stamp")
    private long lTimeStamp = 0;
	
	@XStreamAlias("vendor-id")
    private String strVendorId = null;

    /**
     * C'tor
     */
    public ResyncRequestMessage() {
        this(0);
    }

    /**
     * C'tor
     * @param requestId Request message Id
     */
    public ResyncRequestMessage(int requestId) {
        super(MessageType.RESYNC_REQUEST_MESSAGE, requestId);
    }

    /**
     * Get version of the Resync Request message
     * @return String - Version of the message
     */
    public String getVersion() {
        return strVersion;
    }

    /**
     * Set version of the Resync Request message
     * @param strVersion Version of the message
     */
    public void setVersion(String strVersion) {
        this.strVersion = strVersion;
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

	public String getEid() {
		return eId;
	}

	public void setEid(String eId) {
		this.eId = eId;
	}

	public String getFingerprint() {
		return fingerprint;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}
	
	public long getContainerId() {
		return containerId;
	}

	public void setContainerId(long containerId) {
		this.containerId = containerId;
	}

	public long getlTimeStamp() {
		return lTimeStamp;
	}

	public void setlTimeStamp(long lTimeStamp) {
		this.lTimeStamp = lTimeStamp;
	}
	
	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}
	/**
     * @return Resolved object after de-serialization
     */
    private Object readResolve() {
        // Forces the type to match this class on every deserialized instance, whatever the stream
        // carried.
        eMessageType = MessageType.RESYNC_REQUEST_MESSAGE;
        return this;
    }
}
