/*
 * Holds a logout request: the session handle to close, a usage count multiplier, and the machine
 * and vendor identities, each mapped to a child element of logoutRequest. The constructors and
 * readResolve both pin the type to LOGOUT_REQUEST_MESSAGE. The type is therefore right whether the
 * object is built in code or read from XML.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request message to log out of a session.
 *
 */
@XStreamAlias("logoutRequest")
public class LogoutRequestMessage extends MessageEx {
	@XStreamAlias("sessionHandle")
	private String sessionHandle;
	/**
	 * A Long wrapper, so a request without this element leaves the field null. A caller must check
	 * for null before unboxing, or a NullPointerException follows.
	 */
	@XStreamAlias("usageCountMultiplier")
	private Long usageCountMultiplier;
	@XStreamAlias("machineId")
	private String machineId;
	@XStreamAlias("vendorId")
	private String vendorId;

        /**
         * Constructor.
         */
	public LogoutRequestMessage() {
		// Uses identity 0 when the caller gives none, and leaves the type to the other
		// constructor.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LogoutRequestMessage(int messageId) {
		super(MessageTypeEx.LOGOUT_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Gets the session handle.
	 *
	 * @return Session handle.
	 */
	public String getSessionHandle() {
		return sessionHandle;
	}

	/**
	 * Sets the session handle.
	 *
	 * @param sessionHandle Session handle.
	 */
	public void setSessionHandle(String sessionHandle) {
		this.sessionHandle = sessionHandle;
	}

	/**
	 * Gets the usage count multiplier.
	 *
	 * @return Usage count multiplier.
	 */
	public Long getUsageCountMultiplier() {
		return usageCountMultiplier;
	}

	/**
	 * Sets the usage count multiplier.
	 *
	 * @param usageCountMultiplier Usage count multiplier.
	 */
	public void setUsageCountMultiplier(Long usageCountMultiplier) {
		this.usageCountMultiplier = usageCountMultiplier;
	}

	/**
	 * Gets the machine identity.
	 *
	 * @return Machine identity.
	 */
	public String getMachineId() {
		return machineId;
	}

	/**
	 * Sets the machine identity.
	 *
	 * @param machineId Machine identity.
	 */
	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	/**
	 * Gets the vendor identity.
	 *
	 * @return Vendor identity.
	 */
	public String getVendorId() {
		return vendorId;
	}

	/**
	 * Sets the vendor identity.
	 *
	 * @param vendorId Vendor identity.
	 */
	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// XStream calls this after reading the fields. The XML has no type element, so the type is
		// restored here and the same object is returned.
		eMessageType = MessageTypeEx.LOGOUT_REQUEST_MESSAGE;

		return this;
	}

}
