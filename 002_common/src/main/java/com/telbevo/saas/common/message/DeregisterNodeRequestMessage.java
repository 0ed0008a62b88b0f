/*
 * Request message, aliased DeregisterNodeRequestMsg, that carries only a version and the token id
 * of the node to deregister.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Requester sends out this message to deregister the requesting node.
 *
 */
@XStreamAlias("DeregisterNodeRequestMsg")
public class DeregisterNodeRequestMessage extends Message
{
	@XStreamAlias("msg-version")
	private String version = "1.0";
	
	/**
	 * Null until setTokenId is called, and left out of the XML while null.
	 */
	@XStreamAlias("token-id")
	private String  tokenId = null;
	
	/**
	 * Delegates with nextInt 0, so both constructors tag the message DEREG_NODE_REQUEST_MESSAGE.
	 */
	public DeregisterNodeRequestMessage()
	{
		this(0);
	}
	
	public DeregisterNodeRequestMessage(int nextInt)
	{
		super(MessageType.DEREG_NODE_REQUEST_MESSAGE, nextInt);
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public void setTokenId(String tokenId)
	{
		this.tokenId = tokenId;
	}

	public String getTokenId()
	{
		return tokenId;
	}
}
