/*
 * JAXB binding of one product: a name attribute and its repeated feature children. With field
 * access, JAXB fills the fields directly during unmarshalling.
 */
package com.telbevo.saas.common.entitlement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A product of an entitlement and its features.
 * 
 * <pre>
 * &lt;complexType name="product"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="feature" type="{}feature" maxOccurs="unbounded" minOccurs="0"/&gt;
 *   &lt;/sequence&gt;
 *   &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "product", propOrder = {
	"features"
})
public class Product {

    // Each feature child element is added in document order. Null until a feature is read or
    // getFeatures() is called.
    @XmlElement(name = "feature")
    protected List<Feature> features;
    // Null when the attribute is missing; no default is applied.
    @XmlAttribute(name = "name")
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Creates the list on first access, so callers never get null.
    public List<Feature> getFeatures() {
        if (features == null) {
            features = new ArrayList<>();
        }
        // The live list is returned, so adding to it, as the tests do, changes the product itself.
        return this.features;
    }
}
