/*
 * Request for entitlement information. It identifies the caller by identity, customer id and
 * optional vendor id, and narrows the answer with scope, format, capacity interval, on-premises
 * parameters and a custom criteria string. MessageFactory.createRequestMessage gives it the next
 * message id, and the factory's marshalling methods write each field under its alias.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.entitlement.Format;
import com.telbevo.saas.common.entitlement.Scope;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GetInfoRequestMessage")
public class GetInfoRequestMessage extends Message
{
    /**
     * Defaults to "1.1", while the identity and info response classes start at "1.0".
     */
    @XStreamAlias("msg-version")
    private String strVersion = "1.1";
        
    @XStreamAlias("identity")
    private String strIdentity;
    
    @XStreamAlias("customer-id")
    private String strCustomerId;
    
    /**
     * A primitive long, so it is always written, as 0 when never set. The reference-typed fields
     * below are omitted from the XML while null.
     */
    @XStreamAlias("time-stamp")
    private long lTimeStamp = 0;
    
    @XStreamAlias("vendor-id")
    private String strVendorId = null;
    
    @XStreamAlias("scope")
    private Scope scope = null;
    
    @XStreamAlias("format")
    private Format format = null;

    /**
     * Declared as Integer rather than int, so an unset interval stays null and produces no
     * element, where an int would always write 0.
     */
    @XStreamAlias("capacityInterval")
    private Integer capacityInterval;
    
    @XStreamAlias("onpremRequestParam")
    private OnpremRequestParam onpremRequestParam;
    
    @XStreamAlias("custom-criteria")
    private String customCriteria;
    
	public GetInfoRequestMessage()
	{
		this(0); 
	}
	public GetInfoRequestMessage(int iMessageId) 
	{
		super(MessageType.GET_INFO_REQUEST_MESSAGE, iMessageId);
	}

	public String getVersion()
    {
        return strVersion;
    }

    public void setVersion(String strVersion)
    {
        this.strVersion = strVersion;
    }

	public void setIdentity(String strIdentity) 
	{
		this.strIdentity = strIdentity;
	}
	public String getIdentity() 
	{
		return (strIdentity);
	}
	

	public void setCustomerId(String strCustomerId) 
	{
		this.strCustomerId = strCustomerId;
	}
	public String getCustomerId() 
	{
		return (strCustomerId);
	}

	public void setVendorId(String strVendorId) 
	{
		this.strVendorId= strVendorId; 
	}
	public String getVendorId() 
	{
		return (strVendorId); 
	}

	public long getlTimeStamp() 
	{
		return lTimeStamp;
	}
	public void setlTimeStamp( long lTimeStamp) 
	{
		this.lTimeStamp = lTimeStamp;
	}


    public Scope getScope() {
        return scope;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }


    public Integer getCapacityInterval() {
        return capacityInterval;
    }

    public void setCapacityInterval(Integer capacityInterval) {
        this.capacityInterval = capacityInterval;
    }

    /**
     * XStream maps the field, not this accessor, so the onpremRequestParam element name comes from
     * the field alias regardless of the accessor's capitalisation.
     */
    public OnpremRequestParam getOnPremRequestParam() {
        return onpremRequestParam;
    }

    public void setOnPremRequestParam(OnpremRequestParam onpremRequestParam) {
        this.onpremRequestParam = onpremRequestParam;
    }

    /**
     * Runs after XStream rebuilds the object and resets the type to GET_INFO_REQUEST_MESSAGE. The
     * type therefore always matches the class, even if the XML carried another value.
     */
    private Object readResolve()
    {
        eMessageType = MessageType.GET_INFO_REQUEST_MESSAGE;
        return (this);
    }

	public String getCustomCriteria() {
		return customCriteria;
	}

	public void setCustomCriteria(String customCriteria) {
		this.customCriteria = customCriteria;
	}
	

}
