/*
 * One feature of a product, holding only an integer id mapped to an id element.
 */
package com.telbevo.saas.common.message.generator;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One feature element of a product in a decoded fingerprint, held in the implicit feature
 * collection of Product.
 */
public class C2VFeatureDefinition implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Public as well as reachable through the accessors; 0 until it is set.
	 */
	@XStreamAlias("id")
	public int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
