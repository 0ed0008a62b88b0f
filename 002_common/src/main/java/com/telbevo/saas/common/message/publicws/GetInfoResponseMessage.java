/*
 * XStream-mapped reply to a get-info request. It holds a status string, a list of Entitlement
 * objects, an optional numeric error code and an error description. The entitlements list is
 * written as an entitlements element with one entitlement child per item, using the converter
 * named on that field. readResolve puts the fixed message type back after the object is read from
 * XML.
 */
package com.telbevo.saas.common.message.publicws;

import com.telbevo.saas.common.entitlement.Entitlement;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.NamedCollectionConverter;

/**
 * Response message providing customer and licence information.
 *
 */
@XStreamAlias("getInfoResponse")
public class GetInfoResponseMessage extends MessageEx {
	@XStreamAlias("status")
	private String status;
	/**
	 * The converter writes each list item as an entitlement element of type Entitlement inside the
	 * entitlements element, instead of using the list's own item class names.
	 */
	@XStreamAlias("entitlements")
	@XStreamConverter(value = NamedCollectionConverter.class, useImplicitType = false, strings = {"entitlement"}, types = {Entitlement.class})
	private List<Entitlement> entitlements;
	/**
	 * An Integer rather than an int, so a reply with no errorCode element leaves it null rather
	 * than 0.
	 */
	@XStreamAlias("errorCode")
	private Integer errorCode;
	@XStreamAlias("errorDesc")
	private String errorDesc;

        /**
         * Constructor.
         */
	public GetInfoResponseMessage() {
		// The message id is 0 when none is given.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public GetInfoResponseMessage(int messageId) {
		// messageId becomes the id in MessageEx, and the type is always GET_INFO_RESPONSE_MESSAGE.
		super(MessageTypeEx.GET_INFO_RESPONSE_MESSAGE, messageId);
	}

	/**
	 * Gets the reply status.
	 *
	 * @return Reply status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the reply status.
	 *
	 * @param status Reply status.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Gets the entitlements.
	 *
	 * @return Entitlements.
	 */
	public List<Entitlement> getEntitlements() {
		// Returns the stored list itself, or null when the reply had no entitlements element.
		return entitlements;
	}

	/**
	 * Sets the entitlements.
	 *
	 * @param entitlements Entitlements.
	 */
	public void setEntitlements(List<Entitlement> entitlements) {
		this.entitlements = entitlements;
	}

	/**
	 * Gets the error code.
	 *
	 * @return Error code.
	 */
	public Integer getErrorCode() {
		return errorCode;
	}

	/**
	 * Sets the error code.
	 *
	 * @param errorCode Error code.
	 */
	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Gets the error description.
	 *
	 * @return Error description.
	 */
	public String getErrorDesc() {
		return errorDesc;
	}

	/**
	 * Sets the error description.
	 *
	 * @param errorDesc Error description.
	 */
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	/**
	 * Restores the message type after unmarshalling of this object type.
	 *
	 * @return Same object.
	 */
	private Object readResolve() {
		// Runs after XStream has read the object. Setting the type here means a message read from
		// XML reports the same type as one built with the constructors.
		eMessageType = MessageTypeEx.GET_INFO_RESPONSE_MESSAGE;

		return this;
	}

}
