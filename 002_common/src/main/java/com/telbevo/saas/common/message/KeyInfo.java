/*
 * Holds one key entry as an id, a key value and a state string. XStream writes it as a keyInfo
 * element with key, value and state children. It stands alone rather than extending Message, so it
 * carries no message type or id.
 */
package com.telbevo.saas.common.message;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("keyInfo")
public class KeyInfo implements Serializable{

	private static final long serialVersionUID = -9141874912837238270L;
	
	@XStreamAlias("key")
	private String secretKeyId = null;
    
	@XStreamAlias("value")
	private String secretKey = null;
	
	@XStreamAlias("state")
	private String state;

	public String getSecretKeyId() {
		return secretKeyId;
	}

	public void setSecretKeyId(String secretKeyId) {
		this.secretKeyId = secretKeyId;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}
	
	public void setState(String state) {
		this.state = state;
	}
	
	public String getState() {
		return this.state;
	}
	
}
