/*
 * Holds the fields of a login request that the public web service reads from XML with XStream.
 * Each field's XStreamAlias names its child element under a loginRequest root. Both constructors
 * fix the message type in the MessageEx base, using identity 0 when none is given. After
 * unmarshalling, XStream calls readResolve, which sets the type again because the request XML
 * carries no type element.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request message to log in to a feature.
 *
 */
@XStreamAlias("loginRequest")
public class LoginRequestMessage extends MessageEx {
	/**
	 * All six fields are plain strings. An element missing from the XML, such as vendorData in the
	 * factory test, leaves its field null. featureId keeps the text "7" and is never turned into a
	 * number.
	 */
	@XStreamAlias("user")
	private String user;
	@XStreamAlias("customer")
	private String customer;
	@XStreamAlias("featureId")
	private String featureId;
	@XStreamAlias("vendorData")
	private String vendorData;
	@XStreamAlias("machineId")
	private String machineId;
	@XStreamAlias("vendorId")
	private String vendorId;

        /**
         * Constructor.
         */
	public LoginRequestMessage() {
		// Delegates with identity 0 so that the message type is set only in the one-argument
		// constructor.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LoginRequestMessage(int messageId) {
		super(MessageTypeEx.LOGIN_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Gets the user.
	 *
	 * @return User name.
	 */
	public String getUser() {
		return user;
	}

	/**
	 * Sets the user.
	 *
	 * @param user User name.
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Gets the customer.
	 *
	 * @return Customer name.
	 */
	public String getCustomer() {
		return customer;
	}

	/**
	 * Sets the customer.
	 *
	 * @param customer Customer name.
	 */
	public void setCustomer(String customer) {
		this.customer = customer;
	}

	/**
	 * Gets the feature identity.
	 *
	 * @return Feature identity.
	 */
	public String getFeatureId() {
		return featureId;
	}

	/**
	 * Sets the feature identity.
	 *
	 * @param featureId Feature identity.
	 */
	public void setFeatureId(String featureId) {
		this.featureId = featureId;
	}

	/**
	 * Gets the vendor data.
	 *
	 * @return Vendor data.
	 */
	public String getVendorData() {
		return vendorData;
	}

	/**
	 * Sets the vendor data.
	 *
	 * @param vendorData Vendor data.
	 */
	public void setVendorData(String vendorData) {
		this.vendorData = vendorData;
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
		// XStream calls this after it fills the fields, and the returned object is the one it
		// keeps. The type must be set here because the request XML has no element for it. Without
		// this, getMessageType would not report LOGIN_REQUEST_MESSAGE, which the factory test
		// checks.
		eMessageType = MessageTypeEx.LOGIN_REQUEST_MESSAGE;

		return this;
	}

}
