/*
 * A name/value pair mapped under the criteria element, both null until set.
 */
package com.telbevo.saas.common.message.generator;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One fingerprint criterion, such as mainboard_uid or hdd_uid, and its value. Held in the
 * implicit criteria collection of FingerprintInfo.
 */
@XStreamAlias("criteria")
public class Criteria {

    /**
     * Has no alias, so XStream uses the field names name and value as the element names.
     */
    private String name = null;

    private String value = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
