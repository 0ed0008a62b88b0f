/*
 * XStream-mapped license attribute: a name and a value written as child elements, both null until
 * set.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("attribute")
public class LicenseAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read and written as a name child element, not as an XML attribute.
	 */
	@XStreamAlias("name")
	private String name = null;

	@XStreamAlias("value")
	private String value = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
