/*
 * JAXB root element Usage holding a list of strings, one per row; the list stays null until set.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Rows of usage, bill or session data, one string a row.
 */
@XmlRootElement(name = "Usage")
public class Usage {

	List<String> usageList;

	public List<String> getUsageList() {
		return usageList;
	}

	public void setUsageList(List<String> usageList) {
		this.usageList = usageList;
	}
}
