/*
 * Carries the fields of a get-info request, written to XML under the root "getInfoRequest" with
 * each field under its own alias. Both constructors fix the message type to
 * GET_INFO_REQUEST_MESSAGE through MessageEx. MessageEx keeps type and id out of the XML, so
 * readResolve puts the type back after unmarshalling, while the id is not read back from the XML.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request message providing full customer and licence related information on the client machine.
 *
 */
@XStreamAlias("getInfoRequest")
public class GetInfoRequestMessage extends MessageEx {
	@XStreamAlias("user")
	private String strUser;
	@XStreamAlias("customer")
	private String strCustomer;
	/**
	 * Unset string fields stay null. XStream writes no element for a null field, so a request may
	 * leave out any of them.
	 */
	@XStreamAlias("vendorId")
	private String strVendorId = null;
	@XStreamAlias("format")
	private String format = null;
	@XStreamAlias("featureId")
	private String strfeatureId;
	@XStreamAlias("featureName")
	private String strfeatureName;
	@XStreamAlias("productName")
	private String productName;
	@XStreamAlias("entitlementId")
	private String entitlementId;

        /**
         * Constructor.
         */
	public GetInfoRequestMessage() {
		// Uses message id 0. MessageFactoryEx.createRequestMessage has no case for this type, so
		// callers build the message here and may set the id afterwards with setMessageId.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public GetInfoRequestMessage(int messageId) {
		super(MessageTypeEx.GET_INFO_REQUEST_MESSAGE, messageId);
	}

	/**
	 * Gets the user who is trying to obtain information about the client machine.
	 *
	 * @return User name.
	 */
	public String getUser() {
		return strUser;
	}

	/**
	 * Sets the user who is trying to obtain information about the client machine.
	 *
	 * @param strUser User name.
	 */
	public void setUser(String strUser) {
		this.strUser = strUser;
	}

	public void setVendorId(String strVendorId) {
		this.strVendorId = strVendorId;
	}

	public String getVendorId() {
		return strVendorId;
	}
	/**
	 * Gets the customer whose premises is being managed by the targeted client machine.
	 *
	 * @return Customer name.
	 */
	public String getStrCustomer() {
		return strCustomer;
	}

	/**
	 * Sets the customer whose premises is being managed by the targeted client machine.
	 *
	 * @param strCustomer Customer name
	 */
	public void setStrCustomer(String strCustomer) {
		this.strCustomer = strCustomer;
	}

	/**
	 * Gets the reply format.
	 *
	 * @return Format.
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Sets the reply format
	 *
	 * @param format Format.
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * Gets the feature identity.
	 *
	 * @return feature identity.
	 */
	public String getStrfeatureId() {
		return strfeatureId;
	}

	/**
	 * Sets the feature identity.
	 *
	 * @param strfeatureId feature identity
	 */
	public void setStrfeatureId(String strfeatureId) {
		this.strfeatureId = strfeatureId;
	}

	/**
	 * Gets the feature name.
	 * 
	 * @return feature name.
	 */
	public String getStrfeatureName() {
		return strfeatureName;
	}

	/**
	 * Sets the feature name.
	 * 
	 * @param strfeatureName feature name.
	 */
	public void setStrfeatureName(String strfeatureName) {
		this.strfeatureName = strfeatureName;
	}

	/**
	 * Gets the product name.
	 *
	 * @return product name.
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * Sets the product name.
	 *
	 * @param productName product name.
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Gets the entitlement identity.
	 *
	 * @return the entitlement identity.
	 */
	public String getEntitlementId() {
		return entitlementId;
	}

	/**
	 * Sets the entitlement identity.
	 *
	 * @param entitlementId The entitlement identity.
	 */
	public void setEntitlementId(String entitlementId) {
		this.entitlementId = entitlementId;
	}
 
	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// The type field is marked XStreamOmitField in MessageEx, so it is never read from the
		// XML. XStream calls readResolve on the rebuilt object, and setting the type here keeps
		// getMessageType reporting GET_INFO_REQUEST_MESSAGE for unmarshalled requests.
		eMessageType = MessageTypeEx.GET_INFO_REQUEST_MESSAGE;

		// Returning this keeps the unmarshalled instance itself rather than a replacement.
		return this;
	}

}
