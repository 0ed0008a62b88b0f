/*
 * Describes one feature entry for XStream under the featureInfo element: id, name, session id,
 * auth id and an FCG flag. Its accessors store and return the fields unchanged.
 */
package com.telbevo.saas.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("featureInfo")
public class featureInfo
{
    @XStreamAlias("feature-id")
    private int iFeatureId;
    
    @XStreamAlias("feature-name")
    private String featureName;
    
    @XStreamAlias("sessionid")
    private String strSessionId;
    
    /**
     * Written as auth-id and stays 0 until setAuthId stores a value.
     */
    @XStreamAlias("auth-id")
    private int authId = 0;
    
    /**
     * Written as the FCG element; false unless setbFCG changes it.
     */
    @XStreamAlias("FCG")
    private boolean bFCG = false;

    public int getiFeatureId() {
        return iFeatureId;
    }

    public void setiFeatureId(int iFeatureId) {
        this.iFeatureId = iFeatureId;
    }

    public String getStrSessionId() {
        return strSessionId;
    }

    public void setStrSessionId(String strSessionId) {
        this.strSessionId = strSessionId;
    }

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public boolean isbFCG() {
        return bFCG;
    }

    public void setbFCG(boolean bFCG) {
        this.bFCG = bFCG;
    }
    
    public String getFeatureName()
    {
    	return featureName;
    }

	public void setFeatureName(String featureName)
	{
		this.featureName = featureName;
	}
}
