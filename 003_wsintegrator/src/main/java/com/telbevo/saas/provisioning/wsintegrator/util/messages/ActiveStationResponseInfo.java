/*
 * A JAXB root element named ActiveStationResponseInfo that holds one string,
 * activeStationResponse; the setter stores any value as given, including null.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ActiveStationResponseInfo")
public class ActiveStationResponseInfo
{
    private String activeStationResponse;

    public String getActiveStationResponse()
    {
        return activeStationResponse;
    }

    public void setActiveStationResponse(String activeStationResponse)
    {
        this.activeStationResponse = activeStationResponse;
    }

    @Override
    public String toString()
    {
        // The output has the form ActiveStationResponseInfo [activeStationResponse=...], and a
        // null field prints as "null".
        return new StringBuilder("ActiveStationResponseInfo [activeStationResponse=").append(activeStationResponse)
                .append("]").toString();
    }
}
