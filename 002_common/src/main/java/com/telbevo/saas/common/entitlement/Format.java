/*
 * Serializable XStream bean that carries one format code as the formatType attribute of a format
 * element.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("format")
public class Format implements Serializable {
	
	private static final long serialVersionUID = 2558887739538576440L;
	
	@XStreamAlias("formatType")
	@XStreamAsAttribute
	Integer format = null;
	
	/**
	 * Defaults to the HIERARCHY_INFO code, 1, so a new Format holds a code until setFormat
	 * replaces it.
	 */
	public Format() {
		format = FormatType.HIERARCHY_INFO.getCode();
	}
	
	public Integer getFormat() {
		return this.format;
	}
	
	public void setFormat(Integer format) {
		this.format = format;
	}
}
