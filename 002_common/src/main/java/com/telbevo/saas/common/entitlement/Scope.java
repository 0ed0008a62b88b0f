/*
 * Holds at most one entitlement and walks it like a cursor. add wraps a feature node in a Feature,
 * Product and Entitlement chain and rejects a second call. next copies the first product's and
 * first feature's values into the current-position fields that the getters return. reset rewinds
 * the cursor so that the next call to next starts over.
 */
package com.telbevo.saas.common.entitlement;

import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.SaaSErrorCodes;
import com.telbevo.saas.common.SaaSFeatureNode;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("scope")
public class Scope implements Serializable {
	
	private static final long serialVersionUID = 1880593525576182570L;	
	
	private String EID = null;
	private String productName = null;
	private Integer featureId = null;
	private String featureName = null;
	
	private Vector<Entitlement> entitlements = null;
	/**
	 * Transient, so after deserialization it is null and next begins a fresh pass.
	 */
	private transient Iterator<Entitlement> iteratorEntitlement = null;
	
	public Scope() {
		
		entitlements = new Vector<Entitlement>();
	}
	
	/**
	 * A null node still adds an entitlement whose Feature has a null id and name. The whole chain
	 * is built before the size check, so a rejected call leaves entitlements unchanged.
	 */
	public void add(String eid, String productName, SaaSFeatureNode node) throws LicenseException {	
		
		Feature f = new Feature();
		if (node != null)
		{
			f.setFeatureId(node.getFeatureId());
			f.setFeatureName(node.getFeatureName());
		}
		
		Vector<Feature> features = new Vector<Feature>();
		features.add(f);
		
		Product p = new Product();
		p.setProductName(productName);
		p.setFeatures(features);
		
		Vector<Product> products = new Vector<Product>();
		products.add(p);
		
		Entitlement e = new Entitlement();
		e.setEID(eid);
		e.setProducts(products);
		
		// Only a single entitlement can be held
		if(entitlements.size() == 0) {
			
			entitlements.add(e);
		}
		else
		{
			LicenseException ex = new LicenseException("Multiple addition not supported in current version");
			ex.setErrorCode(SaaSErrorCodes.SaaSClientErrorCodes.CLIENT_ERR_MULTIPLE_ITEMS_NOT_ALLOWED);
			throw ex;
		}
	}

	public void reset() {
		
		iteratorEntitlement = null;
	}
	
	/**
	 * Returns false on an empty scope or once the pass is done. Only the first product and first
	 * feature of each entitlement are read. When a product or feature list is empty, the matching
	 * fields keep their previous values.
	 */
	public boolean next() {
		
		if(iteratorEntitlement == null) {
			
			if(entitlements == null) return false;
			
			if(entitlements.size() == 0) return false;
			iteratorEntitlement = entitlements.iterator();			
		}
		
		if(iteratorEntitlement.hasNext()) {
			
			Entitlement e = iteratorEntitlement.next();
			EID = e.getEID();
			
			Iterator<Product> iteratorProduct = e.getProducts().iterator();
			if(iteratorProduct.hasNext()) {
				
				Product p = iteratorProduct.next();	
				productName = p.getProductName();
				
				Iterator<Feature> iteratorFeature = p.getFeatures().iterator();
				if(iteratorFeature.hasNext()) {
					
					Feature f = iteratorFeature.next();	
					
					featureId = f.getFeatureId();
					featureName = f.getFeatureName();
				}
			}
			
			return true;
		}
		else
			return false;		
	}
	
	public String getEID() {
		
		return EID;
	}
	
	public String getProductName() {
		
		return productName;
	}
	
	public Integer getFeatureId() {
		
		return featureId;
	}
	
	public String getFeatureName() {
		
		return featureName;
	}
}
