/*
 * JAXB adapter that binds GetInfoRequest's featureId as plain text, passing values through
 * unchanged.
 */
package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, String> {
	@Override
	public String unmarshal(String value) {
		return (new String(value));
	}

	@Override
	public String marshal(String value) {
		// A null value marshals as null.
		if (value == null) {
			return (null);
		} else {
			return (value.toString());
		}
	}
}
