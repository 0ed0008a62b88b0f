/*
 * Maps billing intervals between XML text and numeric type codes. The XML text of each constant
 * equals its name, so value() and fromValue(String) convert between text and constant. Each
 * constant also carries a long code, and getType and valueOf(long) convert between that code and
 * the constant.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "billingCycle")
@XmlEnum
public enum BillingCycle
{

    /**
     * The number in each constructor call becomes the type code. INVOKE_WEEKLY and
     * INVOKE_TWO_WEEKLY are both given 10, so that code does not identify a single constant.
     */
    @XmlEnumValue("INVOKE_MONTHLY") INVOKE_MONTHLY(1), @XmlEnumValue("INVOKE_HALF_YEARLY") INVOKE_HALF_YEARLY(2), @XmlEnumValue("INVOKE_QUATARLY") INVOKE_QUATARLY(
            3), @XmlEnumValue("INVOKE_YEARLY") INVOKE_YEARLY(
                    4), @XmlEnumValue("INVOKE_PER_MINUTE") INVOKE_PER_MINUTE(
                            5), @XmlEnumValue("INVOKE_HALF_HOURLY") INVOKE_HALF_HOURLY(
                                    6), @XmlEnumValue("INVOKE_QUARTER_HOURLY") INVOKE_QUARTER_HOURLY(
                                            7), @XmlEnumValue("INVOKE_HOURLY") INVOKE_HOURLY(
                                                    8), @XmlEnumValue("INVOKE_DAILY") INVOKE_DAILY(
                                                            9), @XmlEnumValue("INVOKE_WEEKLY") INVOKE_WEEKLY(
                                                                    10), @XmlEnumValue(
                                                                            "INVOKE_TWO_WEEKLY") INVOKE_TWO_WEEKLY(
                                                                                    10);
    /**
     * Set once by the constructor and never changed afterwards.
     */
    private long type;

    /**
     * Returns the constant's name, which equals its XmlEnumValue text; INVOKE_DAILY, for example,
     * gives "INVOKE_DAILY".
     */
    public String value()
    {
        return name();
    }

    /**
     * Delegates to the enum's built-in valueOf(String), which throws IllegalArgumentException for
     * unknown text and NullPointerException for null.
     */
    public static BillingCycle fromValue(String v)
    {
        return valueOf(v);
    }

    BillingCycle(final long iType)
    {
        type = iType;
    }

    public long getType()
    {
        return type;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose code matches. For
     * example, id 10 returns INVOKE_WEEKLY, because it comes before INVOKE_TWO_WEEKLY, and id 0 or
     * 11 returns null.
     */
    public static BillingCycle valueOf(long id)
    {
        BillingCycle[] list = BillingCycle.values();
        for (BillingCycle enumItem : list)
            if (enumItem.getType() == id)
                return enumItem;
        return null;
    }
}
