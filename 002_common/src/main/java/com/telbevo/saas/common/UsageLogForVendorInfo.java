package com.telbevo.saas.common;

/**
 * Usage total for one feature and vendor. The capitalised fields are reached through camel-case
 * getters and setters.
 */
public class UsageLogForVendorInfo {
    private Long featureId;
    private String featureName;
    private String VendorInfo;
    private Long UsageType;
    private Long TotalUsage;
    
    
    
    /**
     * @return the featureId
     */
    public Long getFeatureId() {
        return featureId;
    }

    /**
     * @param featureId the featureId to set
     */
    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    /**
     * @return the featureName
     */
    public String getFeatureName() {
        return featureName;
    }
    /**
     * @param featureName the featureName to set
     */
    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }
    /**
     * @return the vendorInfo
     */
    public String getVendorInfo() {
        return VendorInfo;
    }
    /**
     * @param vendorInfo the vendorInfo to set
     */
    public void setVendorInfo(String vendorInfo) {
        VendorInfo = vendorInfo;
    }

    /**
     * @return the usageType
     */
    public Long getUsageType() {
        return UsageType;
    }
    /**
     * @param usageType the usageType to set
     */
    public void setUsageType(Long usageType) {
        UsageType = usageType;
    }
    
    /**
     * @return the totalUsage
     */
    public Long getTotalUsage() {
        return TotalUsage;
    }

    /**
     * @param totalUsage the totalUsage to set
     */
    public void setTotalUsage(Long totalUsage) {
        TotalUsage = totalUsage;
    }

    
    
    /**
     * Joins featureId, featureName, VendorInfo, UsageType and TotalUsage with "~", for example
     * "7~Reports~v1~2~300". Null fields print as "null". The starttime and endtime arguments are
     * accepted but never written into the record.
     */
    public String toStringData(String starttime, String endtime){
        StringBuffer sb=new StringBuffer();
        sb.append(featureId);
        sb.append("~");
        sb.append(featureName);
        sb.append("~");
        sb.append(VendorInfo);
        sb.append("~");
        sb.append(UsageType);
        sb.append("~");
        sb.append(TotalUsage);
        
        return sb.toString();
    }
}
