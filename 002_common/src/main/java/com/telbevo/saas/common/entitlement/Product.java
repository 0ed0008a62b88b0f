/*
 * XStream-mapped product: productName and a Vector of features, both null until set. Getters
 * return the stored objects as they are.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;
import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("product")
public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The element name is productName, not name.
	 */
	@XStreamAlias("productName")
	private String productName = null;

	@XStreamAlias("features")
	private Vector<Feature> features = null;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * May return null when no features element was read; callers must check before iterating.
	 */
	public Vector<Feature> getFeatures() {
		return features;
	}

	public void setFeatures(Vector<Feature> features) {
		this.features = features;
	}
}
