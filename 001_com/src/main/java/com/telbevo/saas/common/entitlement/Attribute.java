/*
 * JAXB binding of a single name/value pair. With field access, the two annotated fields map
 * straight to the attributes of the element, and no child content is read or written.
 */
package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One license attribute, the global element attribute that the license's licenseAttributes
 * groups refer to.
 * 
 * <pre>
 * &lt;element name="attribute"&gt;
 *   &lt;complexType&gt;
 *     &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute")
@XmlRootElement(name = "attribute")
public class Attribute {

    /**
     * Null when the element has no name attribute. The getter returns it unchanged, with no
     * default.
     */
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Null when the attribute is absent. An empty value="" unmarshals to an empty string, which is
     * not the same as null.
     */
    @XmlAttribute(name = "value")
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
