/*
 * JAXB root element "UsageCount" that carries an int count and a list of strings as bean
 * properties. JAXB uses the empty public constructor to create instances when unmarshalling.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UsageCount")
public class UsageCount {

	int usageCount;

	List<String> usageCountList;

	public UsageCount() {
		
	}

	public List<String> getUsageCountList() {
		return usageCountList;
	}

	public void setUsageCountList(List<String> usageCountList) {
		this.usageCountList = usageCountList;
	}

	public int getUsageCount() {
		return usageCount;
	}

	public void setUsageCount(int usageCount) {
		this.usageCount = usageCount;
	}

}
