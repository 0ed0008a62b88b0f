/*
 * Converts between the schema's integer text and Long, and passes null through both ways.
 */
package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps xs:positiveInteger text to a Long. Null passes through both ways.
 */
public class Adapter4 extends XmlAdapter<String, Long> {
	@Override
	public Long unmarshal(String value) {
		if (value == null) {
			return (null);
		}
		// Trims before parsing. Non-numeric text, or text beyond Long range, throws
		// NumberFormatException.
		return (Long.valueOf(value.trim()));
	}

	@Override
	public String marshal(Long value) {
		if (value == null) {
			return (null);
		}
		return (value.toString());
	}
}
