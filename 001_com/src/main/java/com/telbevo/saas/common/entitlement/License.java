package com.telbevo.saas.common.entitlement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

 /**
 * 
 *                 "Includes details of the license used for a request."
 *             
 * 
 * <p>Java class for license complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="license"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="licenseModelType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="licenseAttributes" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element ref="{}attribute" maxOccurs="unbounded" minOccurs="0" form="qualified"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "license", propOrder = {
	 "licenseModelType", "licenseAttributes"
} )
public class License {
 // Required license model type. Nothing here checks that it is present.
 @XmlElement(required = true)
 protected String licenseModelType;
 // No wrapper element: each repeated licenseAttributes element becomes one list entry. The schema
 // allows zero or more, so an empty list is valid.
 @XmlElement(required = true)
 protected List<LicenseAttributes> licenseAttributes;
 /**
  * Gets the value of the licenseModelType property.
  * 
  * @return possible object is {@link String }
  * 
  */
 public String getLicenseModelType() {
     return licenseModelType;
 }
 /**
  * Sets the value of the licenseModelType property.
  * 
  * @param value allowed object is {@link String }
  * 
  */
 public void setLicenseModelType(String value) {
     this.licenseModelType = value;
 }
 /**
  * Gets the value of the licenseAttributes property.
  * 
  * <p>
  * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
  * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the licenseAttributes property.
  * 
  * <p>
  * For example, to add a new item, do as follows:
  * 
  * <pre>
  * getLicenseAttributes().add(newItem);
  * </pre>
  * 
  * 
  * <p>
  * Objects of the following type(s) are allowed in the list {@link LicenseAttributes }
  * 
  * 
  */
 public List<LicenseAttributes> getLicenseAttributes() {
     // Lazy creation lets FeatureHelper iterate without a null check, even when the license has no
     // attribute groups.
     if (licenseAttributes == null) {
         licenseAttributes = new ArrayList<>();
     }
     return this.licenseAttributes;
 }
}
