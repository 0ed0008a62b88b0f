/*
 * Pulls the mainboard and hard disk identifiers out of a decoded fingerprint message, and can hash
 * the mainboard value. computeFingerprint calls getLockingAttributes, which calls
 * parseDecodedFingerprint, and each step fills or adjusts the same FingerprintDetail before
 * returning it. Parsing unmarshals the text into Keys entries. It walks only entries of type
 * "SL-AdminMode", going down through configuration info, system fingerprint and fingerprint info
 * to the criteria list. The raw mainboard value sits in the fingerprintHash field until
 * computeFingerprint replaces it with its SHA-1 hex digest.
 */
package com.telbevo.saas.common.util;

import com.telbevo.saas.common.FingerprintDetail;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.generator.C2VFeatureDefinition;
import com.telbevo.saas.common.message.generator.ConfigurationInfo;
import com.telbevo.saas.common.message.generator.Criteria;
import com.telbevo.saas.common.message.generator.FingerprintInfo;
import com.telbevo.saas.common.message.generator.Product;
import com.telbevo.saas.common.message.generator.SystemFingerprint;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FingerprintUtil
{
    private static final Log logger = LogFactory.getLog(MessageSigningUtil.class);
	/**
	 * Returns a fresh FingerprintDetail; when no SL-AdminMode entry carries the criteria, its
	 * mainboard value stays null and its hard disk id is never set.
	 */
	private static FingerprintDetail parseDecodedFingerprint(String decodedFingerprint) throws Exception{
		logger.trace("Entering parseFingerprint Method");
		ConfigurationInfo config_info = null;
		FingerprintInfo finger_print_info = null;
		SystemFingerprint sytem_fingerprint = null;
        List<Criteria> criteria = null;
        Keys keys = null;
        List<Keys> keyList = null;
        String motherBoardUID = null;
        long hardDiskUID = 0;
        int criteriaFoundCount=0;
        FingerprintDetail fingerprintDetails = new FingerprintDetail();
        try {
        	// Any unmarshalling failure is rethrown as a plain Exception whose message is only the
        	// fixed code string; the original cause is dropped.
        	keyList = (List<Keys>)MessageFactory.unmarshallGenericMsg(decodedFingerprint, Product.class, C2VFeatureDefinition.class);
        }
        catch(Exception e){
        	 throw new Exception("-17009");
        }
        // Every entry is visited, and an entry with a null type throws NullPointerException at the
        // type check. When several entries are SL-AdminMode, later ones overwrite values set by
        // earlier ones, and the found counter is not reset between entries.
        for (Iterator<Keys> key_iterator = keyList.iterator(); key_iterator.hasNext();) {
             // Get element
        	keys = key_iterator.next();
        	//Doing specific processing only for msg.Type SL-AdminMode
            if(keys.getType().equals("SL-AdminMode"))
            {
	            // A null configuration info, system fingerprint or fingerprint info skips the
	            // entry without error.
	            config_info = keys.getConf_info();
	            if (config_info != null) {
	                sytem_fingerprint = config_info.getSystem_fingerprint();
	                if (sytem_fingerprint != null) {
	                    // Get fingerprint info specifics
	                    finger_print_info = sytem_fingerprint.getFingerprint_info();
	                    if (finger_print_info != null) {
	                        // Get the list of known fingerprint criteria
	                        criteria = finger_print_info.getCriteria();
	                        for (Iterator<Criteria> criteria_iterator = criteria.iterator(); criteria_iterator.hasNext();) {
	                            // Get element
	                            Criteria criteriaObj = criteria_iterator.next();
	                            if(criteriaObj.getName().equals("mainboard_uid")){
	                            	motherBoardUID = criteriaObj.getValue();
	                            	// The unhashed mainboard value is stored in the hash field;
	                            	// computeFingerprint later swaps it for its digest.
	                            	fingerprintDetails.setFingerprintHash(motherBoardUID);
	                            	logger.debug("Got mainboard_uid "+motherBoardUID);
	                            	criteriaFoundCount++;
	                            }
	                            if(criteriaObj.getName().equals("hdd_uid")){
	                            	// A non-numeric hdd_uid value throws NumberFormatException,
	                            	// which leaves this method unwrapped.
	                            	hardDiskUID = Long.parseLong(criteriaObj.getValue());
	                            	fingerprintDetails.setHarddisk_id(hardDiskUID);
	                            	logger.debug("Got hard disk "+hardDiskUID);
	                            	criteriaFoundCount++;
	                            }
	                            // Stops scanning once two criteria are counted, for example
	                            // mainboard_uid then hdd_uid; the same name appearing twice would
	                            // also reach 2.
	                            if(criteriaFoundCount==2){
	                            	break;
	                            }	                            
	                        }
	                    }
	                }
	            }
            } 
        }        
        logger.trace("Exiting parseFingerprint Method");
        return fingerprintDetails;
	}
	/**
	 * Parses the fingerprint, then records the decoded text on the result and sets its fingerprint
	 * field to null; parse exceptions pass straight through.
	 */
	public static FingerprintDetail getLockingAttributes(String decodedFingerprint) throws Exception
	{
		FingerprintDetail fingerprintDetails = null;
		logger.trace("Entering getLockingAttributes Method");
		fingerprintDetails = parseDecodedFingerprint(decodedFingerprint);
		fingerprintDetails.setDecodedFingerprint(decodedFingerprint);
        fingerprintDetails.setFingerprint(null);
        logger.trace("Exiting getLockingAttributes Method");
        return fingerprintDetails;
	}
	/**
	 * Replaces the mainboard value with a lowercase SHA-1 hex string; when no mainboard value was
	 * found, the details come back with a null hash and no digest is computed.
	 */
	public static  FingerprintDetail computeFingerprint(String decodedFingerprint) throws Exception{
		logger.trace("Enter computeFingerprint Method.");
		FingerprintDetail fingerprintDetails = getLockingAttributes(decodedFingerprint);
		if(fingerprintDetails.getFingerprintHash()==null){
			logger.debug("motherbaord ID is null for decoded fingerprint "+decodedFingerprint);
		}else{
	        
	        MessageDigest md = MessageDigest.getInstance("SHA-1");
	        logger.trace("Calculate fingerprint hash");
	        // The UTF-8 bytes of the mainboard value give a 20-byte SHA-1 digest, which the loop
	        // below turns into 40 hex characters.
	        byte[] msgBytes = md.digest(fingerprintDetails.getFingerprintHash().getBytes("UTF8"));
	        StringBuffer digest = new StringBuffer();
	        for (int i = 0; i < msgBytes.length; i++) {
	              // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so a
	              // byte of 0x0A gives 266, then "10a", then "0a".
	              digest.append(Integer.toString( (msgBytes[i]&0xff) + 0x100, 16).substring( 1 ));
	        }
	        logger.debug("Fingerprint Hash "+digest.toString());
	        fingerprintDetails.setFingerprintHash(digest.toString());
		}
		logger.trace("Exit computeFingerprint Method.");
		return fingerprintDetails;
	}
}
