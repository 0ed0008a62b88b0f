/*
 * Pairs a product id with a Vector of C2VFeatureDefinition entries. The public feature field is
 * also reached through getFeatureDefinition and setFeatureDefinition.
 */
package com.telbevo.saas.common.message.generator;

import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Product {
	private static final long serialVersionUID = 1L;
	@XStreamAlias("id")
	public int id;
	public Vector<C2VFeatureDefinition> feature = null;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Vector<C2VFeatureDefinition> getFeatureDefinition() {
		return feature;
	}

	public void setFeatureDefinition(Vector<C2VFeatureDefinition> feature) {
		this.feature = feature;
	}
}
