/*
 * Answers a registration with a status, a list of server URLs and an optional error code and
 * description under registerResponse. The URL list is the only field that is not a plain value.
 * Its converter writes it as a urlList element holding one url element per entry, and each entry
 * is read back as a String. The type is restored by readResolve after unmarshalling.
 */
package com.telbevo.saas.common.message.publicws;

import java.util.List;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.NamedCollectionConverter;

/**
 * Response message to a register request.
 *
 */
@XStreamAlias("registerResponse")
public class RegisterResponseMessageEx extends MessageEx {
	@XStreamAlias("status")
	private String status;
	/**
	 * NamedCollectionConverter names every item url and gives it the String type. The entries
	 * therefore appear as url child elements and are read back as strings.
	 */
	@XStreamAlias("urlList")
	@XStreamConverter(value = NamedCollectionConverter.class, useImplicitType = false, strings = {"url"}, types = {String.class})
	private List<String> urlList;
	@XStreamAlias("errorCode")
	private Integer errorCode;
	@XStreamAlias("errorDesc")
	private String errorDesc;

        /**
         * Constructor.
         */
	public RegisterResponseMessageEx() {
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public RegisterResponseMessageEx(int messageId) {
		super(MessageTypeEx.REGISTER_RESPONSE_MESSAGE, messageId);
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
	 * Gets the server URLs.
	 *
	 * @return Server URLs.
	 */
	public List<String> getUrlList() {
		// Returns the stored list itself, not a copy, so a caller that changes the list also
		// changes this message.
		return urlList;
	}

	/**
	 * Sets the server URLs.
	 *
	 * @param urlList Server URLs.
	 */
	public void setUrlList(List<String> urlList) {
		// Keeps a reference to the caller's list, so later changes the caller makes to that list
		// show up here.
		this.urlList = urlList;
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
		// Restores the type after XStream fills the fields, since the XML holds no type element.
		eMessageType = MessageTypeEx.REGISTER_RESPONSE_MESSAGE;

		return this;
	}

}
