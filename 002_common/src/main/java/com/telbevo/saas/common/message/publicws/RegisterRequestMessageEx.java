/*
 * Requests registration of a client node, sending the vendor identity, the machine identity and a
 * free-text node description as children of registerRequest. The constructors fix the type for
 * objects built in code. readResolve sets it again because the XML carries no type.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request message to register a client node.
 *
 */
@XStreamAlias("registerRequest")
public class RegisterRequestMessageEx extends MessageEx {
	@XStreamAlias("vendorId")
	private String vendorId;
	@XStreamAlias("machineId")
	private String machineId;
	/**
	 * Free text only; nothing in this class checks its content or length.
	 */
	@XStreamAlias("nodeDesc")
	private String nodeDesc;

        /**
         * Constructor.
         */
	public RegisterRequestMessageEx() {
		// Uses identity 0 when the caller gives none, and leaves the type to the other
		// constructor.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RegisterRequestMessageEx(int messageId) {
		super(MessageTypeEx.REGISTER_REQUEST_MESSAGE, messageId);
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
	 * Gets the node description.
	 *
	 * @return Node description.
	 */
	public String getNodeDesc() {
		return nodeDesc;
	}

	/**
	 * Sets the node description.
	 *
	 * @param nodeDesc Node description.
	 */
	public void setNodeDesc(String nodeDesc) {
		this.nodeDesc = nodeDesc;
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// Runs after XStream has set the three fields. It restores the type and returns this same
		// object as the result.
		eMessageType = MessageTypeEx.REGISTER_REQUEST_MESSAGE;

		return this;
	}

}
