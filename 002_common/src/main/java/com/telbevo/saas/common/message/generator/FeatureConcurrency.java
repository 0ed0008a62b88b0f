/*
 * Holds a feature's concurrency settings (count, count criteria and network access) as plain
 * strings, written by XStream under the concurrency element and also Java-serializable.
 */
package com.telbevo.saas.common.message.generator;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("concurrency")
public class FeatureConcurrency implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text with no parsing, so a value such as 5 stays the string 5.
	 */
	@XStreamAlias("count")
	String count;
	
	@XStreamAlias("count_criteria")
	String countCriteria;
	
	@XStreamAlias("network_access")
	String networkAccess;
	

	public String getCount() {
		return count;
	}
	
	public void setCount(String count) {
		this.count = count;
	}
	
	public String getCountCriteria() {
		return countCriteria;
	}
	
	public void setCountCriteria(String countCriteria) {
		this.countCriteria=countCriteria;
	}
	
	public String getNetworkAccess() {
		return networkAccess;
	}
	
	public void setNetworkAccess(String networkAccess) {
		this.networkAccess=networkAccess;
	}
	



}
