/*
 * A JAXB root element, FingerPrintsTypeInfo, that carries a single string naming a fingerprint
 * type, with no check on its value.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "FingerPrintsTypeInfo")
public class FingerPrintsTypeInfo
{
    private String fingerPrintsType;

    public String getFingerPrintsType()
    {
        return fingerPrintsType;
    }

    public void setFingerPrintsType(String fingerPrintsType)
    {
        this.fingerPrintsType = fingerPrintsType;
    }

    @Override
    public String toString()
    {
        // Produces FingerPrintsTypeInfo [fingerPrintsType=...], and a null type prints as "null".
        return new StringBuilder("FingerPrintsTypeInfo [fingerPrintsType=").append(fingerPrintsType).append("]")
                .toString();
    }

}
