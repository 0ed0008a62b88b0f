/*
 * Groups one session's identity, session id, vendor id and client feature node, which XStream
 * writes under "SNode" with short element names. It only stores what it is given: every field
 * starts null, and the setters and getters pass values through unchanged.
 */
package com.telbevo.saas.common.message.publicws;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 *
 * class for information regarding session
 */
@XStreamAlias(value = "SNode")
public class SessionInfoNode implements Serializable {

	@XStreamOmitField
	private static final long serialVersionUID = 1477380910827978208L;
	@XStreamAlias(value = "id")
	private String strIdentity = null;
	@XStreamAlias(value = "s-id")
	private String strSessionId = null;
	/**
	 * The nested node is written in full under "node", including its "a-id" and "FCG" elements.
	 */
	@XStreamAlias(value = "node")
	private ClientFeatureNode objClientFeatureNode = null;
	@XStreamAlias(value = "v-id")
	private String strVendorId = null;

	public void setIdentity(String strIdentity)
	{
		this.strIdentity = strIdentity;
	}

	public String getIdentity()
	{
		return this.strIdentity;
	}

	public void setSessionId(String strSessionId)
	{
		this.strSessionId = strSessionId;
	}

	public String getSessionId()
	{
		return this.strSessionId;
	}

	public void setClientFeatureNode(ClientFeatureNode objClientFeatureNode)
	{
		this.objClientFeatureNode = objClientFeatureNode;
	}

	public ClientFeatureNode getClientFeatureNode()
	{
		return this.objClientFeatureNode;
	}

	public void setVendorId(String strVendorId)
	{
		this.strVendorId = strVendorId;
	}

	public String getVendorId()
	{
		return this.strVendorId;
	}
}
