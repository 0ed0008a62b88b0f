/*
 * Holds one entry of an unmarshalled fingerprint message: an id, a type string, configuration info
 * and a product vector. FingerprintUtil selects entries by their type and reads their
 * configuration info.
 */
package com.telbevo.saas.common.util;

import com.telbevo.saas.common.message.generator.ConfigurationInfo;
import com.telbevo.saas.common.message.generator.Product;

import java.io.Serializable;
import java.util.Vector;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Keys implements Serializable{  
	private static final long serialVersionUID = 1L;
		@XStreamAlias("id")
		public String id;
        private String type;
        /**
         * The XStream alias ties the configuration_info element name to this field.
         */
        @XStreamAlias("configuration_info")
        private ConfigurationInfo conf_info = null;
        /**
         * Exposed through getProductList and setProductList rather than through accessors named
         * after the field.
         */
        private Vector<Product> product = null;  
        
        
        public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public Vector<Product> getProductList() {
			return product;
		}
		public void setProductList(Vector<Product> product) {
			this.product = product;
		}
        public ConfigurationInfo getConf_info() {
			return conf_info;
		}
		public void setConf_info(ConfigurationInfo conf_info) {
			this.conf_info = conf_info;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}

}
