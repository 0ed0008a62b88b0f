/*
 * JAXB binding of one licenseAttributes group: its attribute children, kept in document order as a
 * list.
 */
package com.telbevo.saas.common.entitlement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One licenseAttributes group of a license: its attribute children, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseAttributes", propOrder = {
	"attributes"
})
public class LicenseAttributes {

    // Each repeated attribute child becomes one entry. The field stays null until the XML has such
    // children or the getter is first called.
    @XmlElement(name = "attribute")
    protected List<Attribute> attributes;

    // Creates the list on first access, so callers never get null.
    public List<Attribute> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<>();
        }
        // Returns the field itself, not a copy, so callers fill the group by adding to this list.
        return this.attributes;
    }
}
