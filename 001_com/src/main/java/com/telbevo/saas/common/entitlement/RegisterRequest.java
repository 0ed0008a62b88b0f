package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * "Includes the details of the machine to be registered. Used when sending register request for a machine to the Safenet Web service."
 * 
 * <p>
 * Java class for registerRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="registerRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="machineId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nodeDesc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerRequest", propOrder = { "vendorId", "machineId", "nodeDesc" })
@XmlRootElement(name = "registerRequest")
public class RegisterRequest {

	// Required, and written first per propOrder: vendorId, machineId, nodeDesc.
	@XmlElement(required = true)
	protected String vendorId;
	// Optional here, unlike in the login, refresh and logout requests. When left null the element
	// is omitted.
	protected String machineId;
	// Required node description. Nothing here checks that it is set before marshalling.
	@XmlElement(required = true)
	protected String nodeDesc;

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
	 * Gets the value of the nodeDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNodeDesc() {
		return nodeDesc;
	}

	/**
	 * Sets the value of the nodeDesc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNodeDesc(String value) {
		this.nodeDesc = value;
	}

}
