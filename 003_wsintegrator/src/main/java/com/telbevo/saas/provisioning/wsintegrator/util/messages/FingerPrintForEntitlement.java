package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Same shape as FingerPrintForCustomer but a separate type, so a change to one is not picked up by
 * the other.
 */
@XmlRootElement(name = "FingerPrintForEntitlement")
public class FingerPrintForEntitlement
{
    /**
     * Held as a plain string; this class neither parses nor validates the XML.
     */
    private String fingerprintXML;

    /**
     * Field that denotes the status of the finger print attached to the entitlement.
     */
    private String status;

    /**
     * Field that denotes the finger print id of the finger print attached to the entitlement.
     */
    private int fingerPrintId;

    /**
     * <p>
     * This method returns status of the finger print attached to the entitlement.
     * </p>
     * 
     * @return status associated with finger print.
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * <p>
     * This method sets the status of finger print attached to the entitlement.
     * </p>
     * 
     * @param status
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Returns 0 until set, since the field is primitive.
     */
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
}
