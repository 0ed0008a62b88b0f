/*
 * String constants for contract and licensing attributes: short keys for dates, counts, feature
 * and license model, names of license kinds, human-readable labels, and two fixed date strings. As
 * interface fields they are all implicitly public static final, so callers read them by static
 * reference or by implementing the interface.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

public interface SaaSContractAttributes {
	public final static String START_DATE="START_DATE";
	public final static String END_DATE="END_DATE";
	public final static String GRACE_COUNT="GraceCount";
	public final static String USAGE_COUNT="UsageCount";
	public final static String LICENSE_MODEL_NAME="LicenseModelName";
	public final static String FEATURE_ID="FeatureId";
	public final static String ALERT_COUNT="AlertCount"; 
	/**
	 * Three license-model names. CONCURRENT is SUBSCRIPTION with a suffix, so a prefix test would
	 * match both and an exact comparison is needed to tell them apart.
	 */
	public final static String SUBSCRIPTION="Subscription";
	public final static String CONCURRENT="Subscription_Concurrent";
	public final static String POSTPAID="Postpaid";
	public final static String PREPAID="PrePaid";
	
	/**
	 * Display labels rather than identifiers; the values contain spaces and parentheses and must
	 * be matched exactly as written.
	 */
	public final static String CONCURRENT_LIMIT="Concurrent Limit";
	public final static String MAXUSAGE_LIMIT="Maximum Usage Limit";
	public final static String LICENSE_TYPE="License Type";
	public final static String COUNTING_TYPE="Counting Type";
	public final static String GRACE_LIMIT="Grace Limit";
	public final static String MEASUREMENT_UNIT="Measurement Unit";
	public final static String MEASUREMENT_UNIT_DURATION="Measurement Unit(Duration)";
	public final static String MEASUREMENT_UNIT_USAGE="Measurement Unit(Usage)";
	public final static String VENDOR_ATTRIBUTE="Vendor Attribute";
	public final static String BILLING_CYCLE="Billing Cycle";
	public final static String BILLING_DAY="Day";
	public final static String GRACE_PERIOD="Grace Period";
	public final static String OUTPUT_PREFERENCES="Output Preferences";
	public final static String OUTPUT_RAW_DATA="Output Raw Data";
	public final static String POLICY_INVOCATION="Policy Invocation";
	public final static String RULE_INVOCATION="Frequency (in minutes)";
	public final static String USAGE_TYPE="Usage Type";
	/**
	 * Kept as plain yyyy-MM-dd strings, so callers must parse them before comparing with dates.
	 */
	public final static String DST_START_DATE="2012-03-11";
	public final static String DST_END_DATE="2012-11-04";
}
