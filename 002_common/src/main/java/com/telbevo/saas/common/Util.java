/*
 * Static helpers format and parse GMT dates, make URL-encoded random UUIDs and read the local MAC
 * address, IP address and host name. They also read a servlet request body as UTF-8 text. Failures
 * in the UUID and host lookups are rethrown as LicenseException. An instance also parses a
 * comma-separated version header through checkMessageSigned, after which getVersionNo and
 * isMessageSigned report its result.
 */
package com.telbevo.saas.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.UUID;

import javax.servlet.ServletInputStream;

/**
 * This Class is a collection of utility method used through out the system
 **/
public class Util {
	
	/**
	 * One SimpleDateFormat shared by all callers. It is created on first use and only touched
	 * inside the synchronized static methods.
	 */
	private static SimpleDateFormat tSDFormat = null;
	private static final int buffSize = 4096;
	private String versionNo=null;
	private boolean isMessageSigned=false;
	
	public static synchronized String getGMTTime(Date date) {
		/*
		 * Synchronized: the shared format is not thread safe.
		 */		
		return getGMTFormat().format(date);		
	}
	
	// Lazily creates the shared GMT date format.
	private static SimpleDateFormat getGMTFormat() {
		// This null check has no lock of its own. It relies on its callers, getGMTTime and
		// getLocalTineFromGMTTime, both holding the class lock, so only one format is ever built.
		if(tSDFormat==null){
			tSDFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy",Locale.ENGLISH);
			// Fixes the zone at GMT with offset 0, so output shows GMT whatever the JVM default
			// zone is.
			Calendar cal = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
			tSDFormat.setCalendar(cal);
		}
		return tSDFormat;
	}
	
	/**
	 * Parses text in the pattern that getGMTTime produces, reads it as GMT, and returns the Date.
	 * Text that does not match throws ParseException.
	 */
	public static synchronized Date getLocalTineFromGMTTime(String dateStr) throws ParseException {
		return getGMTFormat().parse(dateStr);		
	}
	
	/**
	 * The UUID text has only hex digits and hyphens, which URLEncoder leaves as they are, so the
	 * result equals the plain UUID string.
	 */
	public static String generateUUID() throws LicenseException {
		String errorStr=null;
		UUID uuid = UUID.randomUUID();  
		String uuidStr = uuid.toString();   

		try {
			uuidStr = URLEncoder.encode(uuidStr, "UTF-8");
		} catch (Exception  e) {
			LicenseException exc=new LicenseException(errorStr);
			exc.setErrorCode(SaaSErrorCodes.ERROR_GEN_UUID);
			throw exc;
		}  
		return uuidStr;
	}
	
	
	
	
	/**
	 * Takes the first interface, in enumeration order, that reports a non-empty hardware address.
	 * It formats that address's bytes as uppercase two-digit hex joined by hyphens, so six bytes
	 * give a form like 0A-1B-2C-3D-4E-5F. If no interface qualifies, or any lookup fails, it
	 * throws a LicenseException whose message starts with "Error generating nodeId".
	 */
	public static String getMACAddress() throws LicenseException{
		try
	    {
			Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces();
	        String mac = new String();
	        
	        while (networks.hasMoreElements())
	        {
	          NetworkInterface network = networks.nextElement();
	          byte[] bmac = network.getHardwareAddress();

	          if (bmac!=null && bmac.length>0){
		          for (int i=0; i<bmac.length; i++) {
		            mac += String.format("%02X%s",bmac[i], (i < bmac.length - 1) ? "-" : "");
		          }
	        	  // Stops at the first usable interface so the result holds one address only.
	        	  break;
	          }
	        }
	        
	        if( mac==null || mac.isEmpty() ){
	        	throw new Exception("Cannot find mac address for any adaptor.");
	        }
	        
	        return mac;
	    }
	    catch (Exception e)
	    {
	    	throw new LicenseException("Error generating nodeId: " + e.getMessage());	  
	    }
		


	}
	/**
	 * Copies the whole stream in 4096-byte chunks until read returns -1, then decodes all the
	 * bytes at once as UTF-8. Because of that, a multi-byte character split across two chunks
	 * still decodes correctly. The stream is not closed here.
	 */
	public static String readStream(final ServletInputStream in) throws IOException{
		final byte[] buff = new byte[buffSize];
		
		int len;		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		while ((len = in.read(buff, 0, buffSize)) != -1) {
			baos.write(buff, 0, len);
		}   
		return new String(baos.toByteArray(), "UTF8");
	}
	
	
    public static String getIpAddress() throws LicenseException {
        InetAddress inetAddress = null;
        String ipAddress = null;
        try {
            inetAddress = InetAddress.getLocalHost();
            ipAddress = inetAddress.getHostAddress(); 
        } catch (Exception e) {
        	throw new LicenseException("Unable to get Ip Address: " + e.getMessage());
        }
        return ipAddress;
    }
    
    
    
    
    
    public static String getHostName() throws LicenseException {
        InetAddress inetAddress = null;
        String hostName = null;
        try {
            inetAddress = InetAddress.getLocalHost();
            hostName = inetAddress.getHostName();
        } catch (Exception e) {
        	throw new LicenseException("Unable to get host Name: " + e.getMessage());
        }
        return hostName;
    }
    
    
    
    
    /**
     * Splits on commas: the first token is stored as the version, and a second token of exactly
     * "1" marks the message as signed. For "2.0,1" the version is "2.0" and signed is true; for
     * "2.0" or "2.0,0" only the version changes. Empty text has no tokens, so nextElement throws
     * NoSuchElementException. The signed flag is never cleared, so a second call on the same
     * instance cannot turn it back to false.
     */
    public void checkMessageSigned(String message){
    	StringTokenizer tokenizer=new StringTokenizer(message,",");
    	
    	int totalTokens=tokenizer.countTokens();
    	
    	this.versionNo=tokenizer.nextElement().toString();
    	
    	if(totalTokens > 1){
    		if(tokenizer.nextElement().toString().equals("1")){
    			this.isMessageSigned=true;
    		}
		}
    	
    }
    
    
    
    public String getVersionNo(){
    	return this.versionNo;
    }
    
    
    public Boolean isMessageSigned(){
    	return isMessageSigned;
    }
    
}
