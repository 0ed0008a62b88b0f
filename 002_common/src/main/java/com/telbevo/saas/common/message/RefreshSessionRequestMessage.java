package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RefreshSessionRequestMessage")
public class RefreshSessionRequestMessage extends Message {
	
	@XStreamAlias("UsageLogRequestMessage")
	UsageLogRequestMessage usageLogRequestMessage = null;
	
	@XStreamAlias("msg-version")
	private String      version = "1.1";
	
	public String getVersion() {
        return version;
    }
	
    /**
     * Set version of the Refresh Session request message
     * @param version Version of the message
     */
    public void setVersion(String version) {
        this.version = version;
    }
	
    public UsageLogRequestMessage getUsageLogRequestMessage() {
		return usageLogRequestMessage;
	}

	/**
	 * null is accepted and replaces the nested message created by the constructor.
	 */
	public void setUsageLogRequestMessage(
			UsageLogRequestMessage usageLogRequestMessage) {
		this.usageLogRequestMessage = usageLogRequestMessage;
	}

	/**
	 * C'tor
	 * @param requestId Request message Id
	 */
	public RefreshSessionRequestMessage(int requestId) {
        super(MessageType.REFRESH_SESSION_REQUEST_MESSAGE, requestId);
        // The nested usage log request is never null after construction, and it gets request id 0
        // rather than this message's requestId.
        this.usageLogRequestMessage = new UsageLogRequestMessage(0);
	}
	
	/**
     * @return Resolved object after de-serialization
     */
    private Object readResolve() {
        // Forces the type to match this class on every deserialized instance, whatever the stream
        // carried.
        eMessageType = MessageType.REFRESH_SESSION_REQUEST_MESSAGE;
        return this;
    }
}
