/*
 * Holds the fields of a register-node reply, each mapped by XStream to an element under
 * RegisterNodeResponseMsg. The constructors fix its message type, and the accessors store and
 * return values without validation.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.TenantMetaData;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RegisterNodeResponseMsg")
public class RegisterNodeResponseMessage extends Message {
    /**
     * Stays "1.0" until setVersion replaces it.
     */
    @XStreamAlias("msg-version")
    private String version = "1.0";

    @XStreamAlias("tokenId")
    private String tokenId = null;

    /**
     * Starts at -1, so a reply whose status is never set carries -1 rather than 0.
     */
    @XStreamAlias("status")
    private int status = -1;

    @XStreamAlias("info")
    private String info = null;

    /**
     * Stays 0 unless setTtl is called.
     */
    @XStreamAlias("ttl")
    private int ttl = 0;

    /**
     * The element is named MetaData while the accessors use metadata. It stays null unless set.
     */
    @XStreamAlias("MetaData")
    private TenantMetaData metadata = null;

    /**
     * Delegates with request id 0.
     */
    public RegisterNodeResponseMessage() {
        this(0);
    }

    public RegisterNodeResponseMessage(int requestId) {
        super(MessageType.REGISTER_NODE_RESPONSE_MESSAGE, requestId);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public int getTtl() {
        return ttl;
    }

    public TenantMetaData getMetadata() {
        return metadata;
    }

    public void setMetadata(TenantMetaData metadata) {
        this.metadata = metadata;
    }
}
