package com.telbevo.saas.common;

/**
 * This class is responsible for usage log data
 */

public class UsageLog {
    private String              featuredescription;
    private String              identity;
    private Long                value;
    private Long                numberofusagerecords;
    private String              aggregationfield;

    
    
    
    /**
     * @return the numberofusagerecords
     */
    public Long getNumberofusagerecords() {
        return numberofusagerecords;
    }

    
    /**
     * @param numberofusagerecords the numberofusagerecords to set
     */
    public void setNumberofusagerecords(Long numberofusagerecords) {
        this.numberofusagerecords = numberofusagerecords;
    }


    /**
     * @return the aggregationfield
     */
    public String getAggregationfield() {
        return aggregationfield;
    }

    /**
     * @param aggregationfield the aggregationfield to set
     */
    public void setAggregationfield(String aggregationfield) {
        this.aggregationfield = aggregationfield;
    }

    
    
    /**
     * @return the identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * @return the value
     */
    public Long getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(Long value) {
        this.value = value;
    }

    /**
     * @return the featuredescription
     */
    public String getFeaturedescription() {
        return featuredescription;
    }

    /**
     * @param featuredescription the featuredescription to set
     */
    public void setFeaturedescription(String featuredescription) {
        this.featuredescription = featuredescription;
    }
    
    /**
     * Builds one "~"-separated record in this order: featuredescription, identity, starttime,
     * endtime, value, aggregation label, numberofusagerecords. Null fields print as "null".
     */
    public String toStringData(String starttime, String endtime){
        StringBuffer sb=new StringBuffer();
        sb.append(featuredescription);
    sb.append("~");
        sb.append(identity);
    sb.append("~");
        sb.append(starttime);
    sb.append("~");
        sb.append(endtime);
    sb.append("~");
    // For code "1", value is divided by 1000 using integer division, so 5500 becomes 5. In that
    // case value must be non-null, since it is unboxed for the division.
    if("1".equals(aggregationfield)){
        sb.append(value/1000);
    }else{
        sb.append(value);
    }
    sb.append("~");
    // This rewrites the field itself: "1" becomes "TimeBased" and "2" becomes "CountBased". Any
    // other code is printed unchanged. A second call on the same object sees the label instead of
    // the code, so it neither divides nor relabels.
    if("1".equals(aggregationfield)){
        aggregationfield="TimeBased";
    }else if("2".equals(aggregationfield)){
        aggregationfield="CountBased";
    }
        sb.append(aggregationfield);
    sb.append("~");
        sb.append(numberofusagerecords);
    return sb.toString();
    }
    
    
    
     
    

}
