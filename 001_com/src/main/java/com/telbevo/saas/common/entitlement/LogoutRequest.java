package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * "Includes the details of the feature to be logged out. Used when sending logout request to the Safenet webservice."
 * 
 * <p>
 * Java class for logoutRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logoutRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sessionHandle" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="usageCountMultiplier" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/&gt;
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
@XmlType(name = "logoutRequest", propOrder = { "sessionHandle", "usageCountMultiplier", "machineId", "vendorId" })
@XmlRootElement(name = "logoutRequest")
public class LogoutRequest {

	// Required. Holds the handle returned in LoginResponse.sessionHandle.
	@XmlElement(required = true)
	protected String sessionHandle;
	// A Long carried in XML as xs:positiveInteger text through Adapter4. Left null, the element is
	// omitted.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	@XmlSchemaType(name = "positiveInteger")
	protected Long usageCountMultiplier;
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
	 * Gets the value of the usageCountMultiplier property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getUsageCountMultiplier() {
		return usageCountMultiplier;
	}

	/**
	 * Sets the value of the usageCountMultiplier property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setUsageCountMultiplier(Long value) {
		this.usageCountMultiplier = value;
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
