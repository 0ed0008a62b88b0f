/*
 * Lists the on-premise deployment modes with codes 0 to 2, read through getValue; the XStream
 * alias names the type onpremDeploymentMode when serialized.
 */
package com.telbevo.saas.common.util;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("onpremDeploymentMode")
public enum OnpremiseDeploymentMode {
	UNINITIALIZED(0), USERCENTRIC_MODE(1), SERVER_LICENSE_MODE(2);
	private int value;

	private OnpremiseDeploymentMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
