package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * "Includes the details of the feature to be logged in. Used when sending login request to the Safenet Web service."
 * 
 * <p>
 * Java class for loginRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="loginRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="user" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="customer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="featureId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="vendorData" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="machineId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginRequest", propOrder = { "user", "customer", "featureId", "vendorData", "machineId", "vendorId" })
@XmlRootElement(name = "loginRequest")
public class LoginRequest {

	// Required user. Elements are written in propOrder: user, customer, featureId, vendorData,
	// machineId, vendorId.
	@XmlElement(required = true)
	protected String user;
	// Optional. When left null the customer element is omitted.
	protected String customer;
	// Held as a String although the schema types it xs:int. Adapter3 passes the text through
	// unchanged, so a non-numeric value is sent as is.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(Adapter3.class)
	@XmlSchemaType(name = "int")
	protected String featureId;
	// Optional free-form vendor data. When left null the element is omitted.
	protected String vendorData;
	// Required machine id. The same value is also carried by refresh and logout requests.
	@XmlElement(required = true)
	protected String machineId;
	// Required vendor id. Nothing here checks that it is set before marshalling.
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
	 * Gets the value of the vendorData property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVendorData() {
		return vendorData;
	}

	/**
	 * Sets the value of the vendorData property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVendorData(String value) {
		this.vendorData = value;
	}

	/**
	 * Gets the value of the machineId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMachineId() {
		return machineId;
	}

	/**
	 * Sets the value of the machineId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMachineId(String value) {
		this.machineId = value;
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
