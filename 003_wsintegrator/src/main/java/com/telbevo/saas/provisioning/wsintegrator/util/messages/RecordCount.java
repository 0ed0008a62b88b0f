package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element is named UsageCount, not after the class.
 */
@XmlRootElement(name = "UsageCount")
public class RecordCount {
	int recordCount;

	/**
	 * @return the recordCount
	 */
	public int getRecordCount() {
		return recordCount;
	}

	/**
	 * @param recordCount
	 *            the recordCount to set
	 */
	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
}
