/*
 * Wraps a list of SkuInfo entries as the XML root element SkuInfoList; the list stays null until
 * setListOfSkuInfo is called.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SkuInfoList")
public class SkuInfoList {
	private List<SkuInfo> listOfSkuInfo;

	public List<SkuInfo> getListOfSkuInfo() {
		return listOfSkuInfo;
	}

	public void setListOfSkuInfo(List<SkuInfo> listOfSkuInfo) {
		this.listOfSkuInfo = listOfSkuInfo;
	}
}
