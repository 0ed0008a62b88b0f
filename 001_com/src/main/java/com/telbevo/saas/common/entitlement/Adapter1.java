/*
 * Converts between the schema's integer text and Integer, and passes null through both ways.
 */
package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps xs:positiveInteger text to an Integer. Null passes through both ways.
 */
public class Adapter1 extends XmlAdapter<String, Integer> {
	@Override
	public Integer unmarshal(String value) {
		if (value == null) {
			return (null);
		}
		// Surrounding whitespace is trimmed first. Text that is not a number, or that is above
		// Integer.MAX_VALUE, throws NumberFormatException.
		return (Integer.valueOf(value.trim()));
	}

	@Override
	public String marshal(Integer value) {
		if (value == null) {
			return (null);
		}
		return (value.toString());
	}
}
