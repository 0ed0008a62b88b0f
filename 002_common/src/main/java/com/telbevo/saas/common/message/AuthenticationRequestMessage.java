/*
 * XStream-mapped request to authenticate a user. Its only field is a message version, written as
 * msg-version, and it is fixed to AUTHENTICATE_USER_REQUEST_MESSAGE.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Request to authenticate a user (identity); SaaSVersion reads its version.
 */
@XStreamAlias("authentication-request")
public class AuthenticationRequestMessage extends Message
{
	/**
	 * Starts at "1.0" unless it is set or read from XML.
	 */
	@XStreamAlias("msg-version")
	private String version = "1.0";

	public AuthenticationRequestMessage()
	{
		// The no-argument form uses 0 as the id.
		this(0);
	}

	public AuthenticationRequestMessage(int nextInt)
	{
		super(MessageType.AUTHENTICATE_USER_REQUEST_MESSAGE, nextInt);
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}
}
