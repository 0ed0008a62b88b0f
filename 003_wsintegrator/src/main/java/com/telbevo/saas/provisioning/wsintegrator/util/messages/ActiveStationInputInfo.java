/*
 * A JAXB root element named ActiveStationInputInfo that carries one string, activeStationInput,
 * with a plain getter and setter and no checks on the value.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ActiveStationInputInfo")
public class ActiveStationInputInfo
{
    private String activeStationInput;

    public String getActiveStationInput()
    {
        return activeStationInput;
    }

    public void setActiveStationInput(String activeStationInput)
    {
        this.activeStationInput = activeStationInput;
    }

    @Override
    public String toString()
    {
        // An unset field appears as the text "null" in the output, because StringBuilder appends
        // null that way.
        return new StringBuilder("ActiveStationInputInfo [activeStationInput=").append(activeStationInput).append("]")
                .toString();
    }

}
