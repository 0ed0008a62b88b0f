/*
 * Carries the reply to an identity lookup as XStream-mapped fields: a cookie id, the identity, a
 * customer reference, a status and an auth payload, each bound to its own XML element name. It is
 * built through MessageFactory.createResponseMessage or its own constructors and filled through
 * setters. The factory's marshalling methods then turn it into XML.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GetIdentityResponseMessage")
public class GetIdentityResponseMessage extends Message
{
    @XStreamAlias("msg-version")
    private String strVersion = "1.0";
        
    @XStreamAlias("cookie-id")
    private String cookieId = null;
    
    @XStreamAlias("identity")
    private String identity = null;
    
    @XStreamAlias("customer-refid")
    private String customerRefId = null;
    
    @XStreamAlias("status")
    private String status = "0";
    
    @XStreamAlias("authPayload")
    private String authPayload = "0";
    
    
	public GetIdentityResponseMessage()
	{
		this(0); 
	}
	
	public GetIdentityResponseMessage(int iMessageId) 
	{
		super(MessageType.GET_IDENTITY_RESPONSE_MESSAGE, iMessageId);
	}

	public void setCookieId(String strCookieId) 
	{
		this.cookieId = strCookieId;
	}
	public String getCookieId() 
	{
		return (cookieId);
	}
	
	public void setIdentity(String strIdentity) 
	{
		this.identity = strIdentity;
	}
	public String getIdentity() 
	{
		return (identity);
	}
	
	public void setCustomerRefId(String strCustomerRefId) 
	{
		this.customerRefId = strCustomerRefId;
	}
	public String getCustomerRefId() 
	{
		return (customerRefId);
	}
	
	public String getVersion()
    {
        return strVersion;
    }

    public void setVersion(String strVersion)
    {
        this.strVersion = strVersion;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * XStream calls this after unmarshalling. It forces the message type to this class's type
     * whatever the message-type element said, and returns the same object.
     */
    private Object readResolve()
    {
        eMessageType = MessageType.GET_IDENTITY_RESPONSE_MESSAGE;
        return (this);
    }

	public void setAuthPayload(String authPayload) {
		this.authPayload = authPayload;
	}

	public String getAuthPayload() {
		return authPayload;
	}
}
