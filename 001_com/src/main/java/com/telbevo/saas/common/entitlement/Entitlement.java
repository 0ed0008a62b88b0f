package com.telbevo.saas.common.entitlement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

 /**
 * 
 *                 "Includes details of the Products that are applicable to the User based on the entitlements specified. 
 *                  Returned in response to getInfo requests."
 *             
 * 
 * <p>Java class for entitlement.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entitlement"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}products"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="entitlementId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="timeZone" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitlement", propOrder = {
	"products"
})
public class Entitlement {

    // Written as a products wrapper with one product child per entry, for example
    // <products><product/><product/></products>.
    @XmlElementWrapper(name="products", required = true)
    @XmlElement(name="product")
    protected List<Product> products;
    // Null after unmarshalling when the attribute is absent from the XML.
    @XmlAttribute(name = "entitlementId")
    protected String entitlementId;
    @XmlAttribute(name = "timeZone")
    protected String timeZone;

    public String getEntitlementId() {
        return entitlementId;
    }

    public void setEntitlementId(String value) {
        this.entitlementId = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }
    
    // Creates the list on first access, so callers never get null and may add to the live list.
    public List<Product> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return this.products;
    }

	// Replaces the list outright. Null is accepted, and getProducts then creates an empty list.
	public void setProducts(List<Product> products) {
		this.products = products;
	}
}
