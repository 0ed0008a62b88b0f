package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * "Includes the details of the session to be refreshed. Used when sending refresh request for a session to Safenet Web
 * service."
 * 
 * <p>
 * Java class for refreshRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="refreshRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sessionHandle" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
@XmlType(name = "refreshRequest", propOrder = { "sessionHandle", "machineId", "vendorId" })
@XmlRootElement(name = "refreshRequest")
public class RefreshRequest {

	// Required. Holds the handle returned in LoginResponse.sessionHandle.
	@XmlElement(required = true)
	protected String sessionHandle;
	// Required machine id. Nothing here checks that it is set before marshalling.
	@XmlElement(required = true)
	protected String machineId;
	// Required vendor id, written last per propOrder.
	@XmlElement(required = true)
	protected String vendorId;

	/**
	 * Gets the value of the sessionHandle property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSessionHandle() {
		return sessionHandle;
	}

	/**
	 * Sets the value of the sessionHandle property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSessionHandle(String value) {
		this.sessionHandle = value;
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
