/*
 * Asks the public service to refresh a session, naming it by session handle together with the
 * machine and vendor identities under a refreshRequest element. The factory test checks that
 * createRequestMessage for REFRESH_REQUEST_MESSAGE yields an object reporting that type. This
 * class's constructor is what fixes that type.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request message to refresh a session.
 *
 */
@XStreamAlias("refreshRequest")
public class RefreshRequestMessageEx extends MessageEx {
	/**
	 * Null when the refreshRequest XML has no sessionHandle element; nothing in this class checks
	 * the value.
	 */
	@XStreamAlias("sessionHandle")
	private String sessionHandle;
	@XStreamAlias("machineId")
	private String machineId;
	@XStreamAlias("vendorId")
	private String vendorId;

        /**
         * Constructor.
         */
	public RefreshRequestMessageEx() {
		// Uses identity 0 when none is given, and leaves the type to the other constructor.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RefreshRequestMessageEx(int messageId) {
		super(MessageTypeEx.REFRESH_REQUEST_MESSAGE, messageId);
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
		// XStream calls this after it reads the fields. The type is set here because the XML does
		// not include it.
		eMessageType = MessageTypeEx.REFRESH_REQUEST_MESSAGE;

		return this;
	}

}
