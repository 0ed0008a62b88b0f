/*
 * Carries the server settings read through XStream from a CSOSCCProperties XML document. These are
 * the database connection string, user name and password, pool sizes and wait, a vendor id, an
 * enabled switch and an authentication flag. Each field maps to the XML element named in its
 * alias, which for the user name and password differs from the Java field name.
 */
package com.telbevo.saas.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Server configuration: Represents the server configuration parameters. Attributes are read using XStream
 * 
 */

@XStreamAlias("CSOSCCProperties")
public class ServerConfiguration {
    
    @XStreamAlias("dbString")
    private String dbString = null;
    
    @XStreamAlias("dbUserName")
    private String dbUsername = null;
    
    /**
     * Read from the dbPassword element into dbPwd; getDbPwd and setDbPwd use the short name.
     */
    @XStreamAlias("dbPassword")
    private String dbPwd = null;
    
    @XStreamAlias("dbInitialSize")
    private int dbInitialSize = 0;
    
    @XStreamAlias("dbMaxActive")
    private int dbMaxActive = 0;
    
    @XStreamAlias("dbMaxIdle")
    private int dbMaxIdle = 0;
    
    @XStreamAlias("dbMaxWait")
    private int dbMaxWait = 0;
    
    @XStreamAlias("vendorId")
    private String vendorId =  null;
    
    @XStreamAlias("enabled")
    private Boolean isEnabled = true;
    
    @XStreamAlias("authFlag")
    private Boolean authFlag = false;
    
    
    public void setDbString(String dbString) {
		this.dbString = dbString;
	}

	public String getDbString() {
		return dbString;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Boolean getIsEnabled() {
		return isEnabled;
	}

	public void setDbUsername(String dbUsername) {
		this.dbUsername = dbUsername;
	}

	public String getDbUsername() {
		return dbUsername;
	}

	public void setDbPwd(String dbPwd) {
		this.dbPwd = dbPwd;
	}

	public String getDbPwd() {
		return dbPwd;
	}

	public void setDbInitialSize(int dbInitialSize) {
		this.dbInitialSize = dbInitialSize;
	}

	public int getDbInitialSize() {
		return dbInitialSize;
	}

	public void setDbMaxActive(int dbMaxActive) {
		this.dbMaxActive = dbMaxActive;
	}

	public int getDbMaxActive() {
		return dbMaxActive;
	}

	public void setDbMaxIdle(int dbMaxIdle) {
		this.dbMaxIdle = dbMaxIdle;
	}

	public int getDbMaxIdle() {
		return dbMaxIdle;
	}

	public void setDbMaxWait(int dbMaxWait) {
		this.dbMaxWait = dbMaxWait;
	}

	public int getDbMaxWait() {
		return dbMaxWait;
	}

	public Boolean getAuthFlag() {
		return authFlag;
	}

	/**
	 * Takes a String rather than a Boolean, and only a trimmed value of exactly "true" gives true.
	 * So " true " gives true, while "TRUE", "yes" or "" give false. A null value throws
	 * NullPointerException from trim.
	 */
	public void setAuthFlag(String value) {
		if(value.trim().equals("true")){
			this.authFlag = true;
		}else{
			this.authFlag = false;
		}
	}

	
}
