/*
 * JAXB binding of one feature. Three string attributes sit on the element, and an optional license
 * child is nested in it. With field access, JAXB reads and writes the fields directly, so the
 * setters are only used by code that builds a feature by hand.
 */
package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A feature of a product, its usability and the license it is used under.
 * 
 * <pre>
 * &lt;complexType name="feature"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="license" type="{}license" minOccurs="0"/&gt;
 *   &lt;/sequence&gt;
 *   &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="usable" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feature", propOrder = {
	"license"
})
public class Feature {

    // Carries no annotation, so under field access it binds as a child element named license. It
    // stays null when the element is absent, which the schema allows.
    protected License license;
    // Kept as a string, not a number, so ids such as "7" come back exactly as they were sent.
    @XmlAttribute(name = "id")
    protected String id;
    // A display name only; nothing in this class reads it.
    @XmlAttribute(name = "name")
    protected String name;
    // Kept as the text sent; FeatureHelper compares it with "true".
    @XmlAttribute(name = "usable")
    protected String usable;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String value) {
        this.usable = value;
    }

    public License getLicense() {
        return license;
    }

    public void setLicense(License value) {
        this.license = value;
    }
}
