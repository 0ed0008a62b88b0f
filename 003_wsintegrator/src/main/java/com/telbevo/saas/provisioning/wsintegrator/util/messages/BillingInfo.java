/*
 * Pairs a day of the month with a BillingCycle in the XML type billingInfo. Because JAXB binds the
 * fields directly, the elements are DayOfMonth and then BillingCycle.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "billingInfo", propOrder = { "biDayOfMonth", "billingCycle" })
public class BillingInfo
{
    // An int that defaults to 0 and is stored without any 1 to 31 range check.
    @XmlElement(name = "DayOfMonth")
    protected int biDayOfMonth;
    // Written through the BillingCycle enum's XmlEnumValue text; it is null until set.
    @XmlElement(name = "BillingCycle")
    protected BillingCycle billingCycle;

    public int getBiDayOfMonth()
    {
        return biDayOfMonth;
    }

    public void setBiDayOfMonth(int value)
    {
        this.biDayOfMonth = value;
    }

    public BillingCycle getBillingCycle()
    {
        return billingCycle;
    }

    public void setBillingCycle(BillingCycle value)
    {
        this.billingCycle = value;
    }
}
