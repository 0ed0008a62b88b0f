/*
 * Reply to an info request: a list of entitlements, an error text and a flag that is set when any
 * feature has its usability status false. All of them are bound to XML element names for the
 * factory's XStream marshalling.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.entitlement.Entitlement;

import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GetInfoResponseMessage")
public class GetInfoResponseMessage extends Message
{
    @XStreamAlias("msg-version")
    private String strVersion = "1.0";
 
    @XStreamAlias("entitlements")
    private Vector<Entitlement> entitlements  = null;
    
    /**
     * Starts as an empty string, not null, so an error element is written even when there is no
     * error.
     */
    @XStreamAlias("error")
    private String errorString = "";
	
    /**
     * A primitive boolean, so the element is always written, false by default.
     */
    @XStreamAlias("UsabilityStatusFalseInAnyFeature")
    private boolean IsAnyFeatureWithUsabilityStatusFalse = false; 
    
	public GetInfoResponseMessage()
	{
		this(0); 
	}
	public GetInfoResponseMessage(int iMessageId) 
	{
		super(MessageType.GET_INFO_RESPONSE_MESSAGE, iMessageId);
	}

	public String getVersion()
    {
        return strVersion;
    }

    public void setVersion(String strVersion)
    {
        this.strVersion = strVersion;
    }

    public String getErrorString()
    {
        return errorString;
    }

    public void setErrorString(String errorString)
    {
        this.errorString = errorString;
    }
    
    public boolean isIsAnyFeatureWithUsabilityStatusFalse()
	{
		return IsAnyFeatureWithUsabilityStatusFalse;
	}

	public void setIsAnyFeatureWithUsabilityStatusFalse(
			boolean isAnyFeatureWithUsabilityStatusFalse) 
	{
		IsAnyFeatureWithUsabilityStatusFalse = isAnyFeatureWithUsabilityStatusFalse;
	}

	public Vector<Entitlement> getEntitlements() {
		return entitlements;
	}

	public void setEntitlements(Vector<Entitlement> entitlements) {
		this.entitlements = entitlements;
	}
    
    /**
     * After unmarshalling, pins the type to GET_INFO_RESPONSE_MESSAGE whatever the XML said.
     */
    private Object readResolve()
    {
        eMessageType = MessageType.GET_INFO_RESPONSE_MESSAGE;
        return (this);
    }
}
