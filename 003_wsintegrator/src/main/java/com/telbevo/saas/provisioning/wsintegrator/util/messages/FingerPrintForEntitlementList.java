/*
 * Wraps a list of FingerPrintForEntitlement objects as the JAXB root element
 * FingerPrintForEntitlementList, so several fingerprints can be sent in one XML message.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "FingerPrintForEntitlementList")
public class FingerPrintForEntitlementList
{
    /**
     * Held and returned by reference; it stays null until set, and an empty list is stored
     * unchanged.
     */
    private List<FingerPrintForEntitlement> listOfFingerPrintForEntitlement;

    public List<FingerPrintForEntitlement> getListOfFingerPrintForEntitlement()
    {
        return listOfFingerPrintForEntitlement;
    }

    public void setListOfFingerPrintForEntitlement(List<FingerPrintForEntitlement> listOfFingerPrintForEntitlement)
    {
        this.listOfFingerPrintForEntitlement = listOfFingerPrintForEntitlement;
    }

}
