/*
 * A JAXB root element, FingerPrintForCustomer, that holds a fingerprint as XML text together with
 * a status string and an int id; its accessors only store and return values.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "FingerPrintForCustomer")
public class FingerPrintForCustomer
{

    /**
     * The XML is kept as a plain String and is never parsed or checked here.
     */
    private String fingerprintXML;

    private String status;

    /**
     * An int that defaults to 0 when it is never set.
     */
    private int fingerPrintId;

    public int getFingerPrintId()
    {
        return fingerPrintId;
    }

    public void setFingerPrintId(int fingerPrintId)
    {
        this.fingerPrintId = fingerPrintId;
    }

    public String getFingerprintXML()
    {
        return fingerprintXML;
    }

    public void setFingerprintXML(String fingerprintXML)
    {
        this.fingerprintXML = fingerprintXML;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }
}
