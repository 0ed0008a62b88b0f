/*
 * XStream-mapped entitlement: the EID and a Vector of products. Both fields stay null until they
 * are set or read from XML, and getters return them unchanged.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;
import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("entitlement")
public class Entitlement implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read and written as an EID element.
	 */
	@XStreamAlias("EID")
	private String EID = null;

	@XStreamAlias("products")
	private Vector<Product> products = null;

	public String getEID() {
		return EID;
	}

	public void setEID(String EID) {
		this.EID = EID;
	}

	/**
	 * Returns the stored Vector itself, or null; nothing creates it on demand.
	 */
	public Vector<Product> getProducts() {
		return products;
	}

	public void setProducts(Vector<Product> products) {
		this.products = products;
	}
}
