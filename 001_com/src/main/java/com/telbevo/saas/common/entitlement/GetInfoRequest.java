package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

 /**
 * 
 *                 ""Includes the sufficient information required to check the entitlements of a user or 
 *                 featureId or a productName. Used when calling the getInfo webservice.""
 *             
 * 
 * <p>Java class for getInfoRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getInfoRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="user" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="customer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="featureId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="productName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="entitlementId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="format" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlType(name = "getInfoRequest", propOrder = { "user", "customer", "featureId", "productName", "entitlementId",
        "format", "vendorId" })
@XmlRootElement(name = "getInfoRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetInfoRequest {

    // Elements are written in the propOrder of the class. Required by the schema, but nothing here
    // checks that it is set before marshalling.
    @XmlElement(required = true)
    protected String user;
    // Optional. When left null the customer element is omitted.
    protected String customer;
    // Held as a String although the schema types it xs:int. Adapter2 passes the text through, so
    // the value is sent exactly as set.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "int")
    protected String featureId;
    // Optional. When left null the element is omitted.
    protected String productName;
    // Optional. When left null the element is omitted.
    protected String entitlementId;
    // A primitive int, so it is always marshalled. An unset format is sent as 0 even though the
    // schema marks it optional.
    protected int format;
    // Required, and written last per propOrder.
    @XmlElement(required = true)
    protected String vendorId;

    /**
     * Gets the value of the user property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the featureId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFeatureId() {
        return featureId;
    }

    /**
     * Sets the value of the featureId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFeatureId(String value) {
        this.featureId = value;
    }

    /**
     * Gets the value of the productName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Gets the value of the entitlementId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntitlementId() {
        return entitlementId;
    }

    /**
     * Sets the value of the entitlementId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEntitlementId(String value) {
        this.entitlementId = value;
    }

    /**
     * Gets the value of the format property.
     * 
     */
    public int getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     */
    public void setFormat(int value) {
        this.format = value;
    }

    /**
     * Gets the value of the vendorId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorId() {
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVendorId(String value) {
        this.vendorId = value;
    }

}
