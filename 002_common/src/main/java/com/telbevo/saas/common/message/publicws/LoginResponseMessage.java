/*
 * Carries the outcome of a login back to the client: a status string, a session handle and, on
 * failure, an error code and description. XStream writes the fields as children of loginResponse,
 * in declaration order and indented two spaces, as the factory test's expected XML shows.
 * Reordering the fields therefore changes the output.
 */
package com.telbevo.saas.common.message.publicws;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Response message to a login request.
 *
 */
@XStreamAlias("loginResponse")
public class LoginResponseMessage extends MessageEx {
	@XStreamAlias("status")
	private String status;
	@XStreamAlias("sessionHandle")
	private String sessionHandle;
	/**
	 * An Integer rather than an int, so an unset code stays null and is left out of the XML
	 * instead of being written as 0. The factory test sets 1023 together with a FAILURE status.
	 */
	@XStreamAlias("errorCode")
	private Integer errorCode;
	@XStreamAlias("errorDesc")
	private String errorDesc;

        /**
         * Constructor.
         */
	public LoginResponseMessage() {
		// Delegates with identity 0 so that the type is set in one place only.
		this(0);
	}

        /**
         * Constructor.
         *
         * @param messageId Message identity.
         */
	public LoginResponseMessage(int messageId) {
		super(MessageTypeEx.LOGIN_RESPONSE_MESSAGE, messageId);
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
		// Restores the type after unmarshalling, because the XML has no element for it.
		eMessageType = MessageTypeEx.LOGIN_RESPONSE_MESSAGE;

		return this;
	}

}
