/*
 * Signs and checks web service requests with HMAC-SHA1 over a canonical string built from the
 * method, headers, date and resource. On the receiving side, getHttpRequestHeaders parses the
 * Authorization and x-sfnt-date headers into a map, and isRequestAuthenticated rebuilds the
 * expected signature through createSignature and compares the two. On the sending side,
 * generateMD5 gives the Content-MD5 value and setHttpRequestHeaders copies signature, date and
 * digest from a map onto the outgoing request. The map keys, such as "HttpMethod", "DateHeader"
 * and "Signature", are the contract these methods share, so renaming one must be done in every
 * method that uses it.
 */
package com.telbevo.saas.common.util;

import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.Parameter;
import com.telbevo.saas.common.SaaSErrorCodes;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xlightweb.IHttpRequest;

public class MessageSigningUtil {
	private static final Log logger = LogFactory.getLog(MessageSigningUtil.class);

	/**
	 * Returns true only when the signature recomputed with secretKey matches the one in the map.
	 * Every failure, including exceptions thrown inside, is logged and becomes false, so no
	 * LicenseException escapes.
	 */
	public static boolean isRequestAuthenticated(
						HashMap<String, String> hashMap,
						String responseMessage,
						String secretKey,
						HttpServletRequest request)
						throws LicenseException

	{
	    boolean retVal = false;
	    logger.trace("Entering isRequestAuthenticated Method.");
	    try {
                
		// A null or empty key is rejected, but because the throw is inside the try, the catch below
		// turns it into a false result.
		if(secretKey == null || secretKey.isEmpty()) {
			logger.error("Invalid secret Key received.");
			throw new LicenseException("Invalid secret Key received.");
		}

		// We have the secret key. Use it to sign.
		if(!secretKey.isEmpty()) {
                    // Grab the necessary pieces of the Request and send them to calculate the expected signature.

                        String httpMethod = hashMap.get("HttpMethod");
                        String webServiceName = hashMap.get("WebServiceName");
                        String contentLengthHeader = hashMap.get("ContentLengthHeader");
                        String contentMD5Header = hashMap.get("ContentMD5Header");
                        String contentTypeHeader = hashMap.get("ContentTypeHeader");
                        String dateHeader = hashMap.get("DateHeader");
                        String signature = hashMap.get("Signature");

                        // Request parameters come from the live servlet request, while method,
                        // service name, headers and date come from the map. A map entry that is
                        // absent is null and appears as the text "null" in the string to sign; a
                        // null method instead throws and yields false.
                        String expectedSignature = createSignature(request,
                                                                   httpMethod, 
                                                                   webServiceName,
                                                                   responseMessage,
                                                                   contentLengthHeader,
                                                                   contentMD5Header,
                                                                   contentTypeHeader,
                                                                   dateHeader,
                                                                   secretKey);

                        if(expectedSignature == null) {
                    	logger.error("Signature is null");
                    	return false;                    	
                        }
                    
                        // A null received signature makes getBytes throw, which the catch turns
                        // into false; MessageDigest.isEqual compares the whole arrays rather than
                        // stopping at the first differing byte.
                        if(!MessageDigest.isEqual(signature.getBytes("UTF-8"), expectedSignature.getBytes("UTF-8")))
                        {   
                    	logger.debug("Signature mismatch error for "+webServiceName+". Received signature " + signature);
                    	return false;
                        }		
		}
		logger.debug("Authentication passed for "+hashMap.get("WebServiceName"));            
	        retVal = true;            
	    } catch (Exception e){
	        logger.error("Error in client authetication "+e.getMessage());		
	        return false;
	    }
	    logger.trace("Exiting isRequestAuthenticated Method.");
	    return retVal;

	}
 
	
	/**
	 * Builds the string to sign from six newline-separated pieces: upper-cased method, content
	 * length, Content-MD5, content type, "x-sfnt-date:" plus the date, then the resource. Returns
	 * the Base64 HMAC-SHA1 of that string under secretKey. Sender and receiver must build the same
	 * bytes for signatures to match.
	 */
	public static String createSignature(HttpServletRequest request,
										 String httpMethod,
										 String webServiceName,
										 String response,
										 String contentLengthHeader,
										 String contentMD5Header,
										 String contentTypeHeader,
										 String dateHeader,

										 String secretKey)
				throws LicenseException {
		String canonicalizedResource = null;
		String base64EncodedSignature = null;
		logger.trace("Entering createSignature Method.");
		
		// CanonicalizedResource is the web service name followed by all request parameters as name=value.
		canonicalizedResource = "/" + webServiceName + "?";
		// Parameters are appended as name=value with no separator between pairs, in the order the
		// enumeration yields them, so service "login" with a=1 and b=2 gives "/login?a=1b=2".
		// getParameter returns only the first value of a repeated parameter.
		Enumeration<String> parameters = request.getParameterNames();
		
		while (parameters.hasMoreElements()) {			
			String parameterName = parameters.nextElement();
			String parameterValue = request.getParameter(parameterName);
			canonicalizedResource += parameterName + "=" + parameterValue;
		}

		logger.debug("CanonicalizedResource " + canonicalizedResource);
		
		// For method post, length 12, digest M, type T and date D, the result is
		// "POST\n12\nM\nT\nx-sfnt-date:D\n/login?a=1". A null method throws NullPointerException
		// before the try, so that error is not wrapped.
		String xsfntDate = "x-sfnt-date:"+dateHeader+"\n";

		// Combine Everything
		String stringToSign = httpMethod.toUpperCase() + "\n"
		+ contentLengthHeader + "\n"
		+ contentMD5Header + "\n"
		+ contentTypeHeader + "\n"
		+ xsfntDate
		+ canonicalizedResource;
		
		logger.debug("StringToSign " + stringToSign);	

		// Hash the stringToSign using the secretKey
		try {
			byte[] secretKeyBytes = secretKey.getBytes("UTF-8");
	
			// Create SecretKeySpec instance using the secret key for HMAC-SHA1
			SecretKeySpec signingKey = new SecretKeySpec(secretKeyBytes, "HmacSHA1");
			// HMAC-SHA1 yields 20 bytes, which Base64 encodes as 28 characters.
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(signingKey);
			byte[] rawHmac = mac.doFinal(stringToSign.getBytes("UTF-8"));
			// Get a Base64 encoded signature.
			base64EncodedSignature = Base64.getEncoder().encodeToString(rawHmac);
			logger.debug("base64 encoded signature " + base64EncodedSignature);
		} catch (Exception e) {
		    logger.error("Error in creating signature." + e.getMessage());
		    LicenseException lice = new LicenseException ("Authentication Failed");
		    lice.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_IN_AUTHENTICATION);
		    throw lice;
	    	}
		logger.trace("Exiting createSignature Method.");
		return base64EncodedSignature;
	}
	
	/**
	 * Signature for requests whose resource carries a single key=value parameter.
	 * */
	public static String createSignature(String key,
										 String httpMethod,
										 String webServiceName,
										 String value,
										 String contentLengthHeader,
										 String contentMD5Header,
										 String contentTypeHeader,
										 String dateHeader,

										 String secretKey)
				throws LicenseException {
		String canonicalizedResource = null;
		String base64EncodedSignature = null;
		logger.trace("Entering createSignature Method.");
		
		// The resource carries exactly one pair: key "id" and value "7" on service "svc" give
		// "/svc?id=7". That matches what the request overload builds for a request with only that
		// parameter, and every step after this line is the same as in that overload.
		canonicalizedResource = "/" + webServiceName + "?"+key+"="+value;
		
		logger.debug("CanonicalizedResource " + canonicalizedResource);
		
		String xsfntDate = "x-sfnt-date:"+dateHeader+"\n";

		// Combine Everything
		String stringToSign = httpMethod.toUpperCase() + "\n"
		+ contentLengthHeader + "\n"
		+ contentMD5Header + "\n"
		+ contentTypeHeader + "\n"
		+ xsfntDate
		+ canonicalizedResource;
		
		logger.debug("StringToSign " + stringToSign);	

		// Hash the stringToSign using the secretKey
		try {
			byte[] secretKeyBytes = secretKey.getBytes("UTF-8");
	
			// Create SecretKeySpec instance using the secret key for HMAC-SHA1
			SecretKeySpec signingKey = new SecretKeySpec(secretKeyBytes, "HmacSHA1");
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(signingKey);
			byte[] rawHmac = mac.doFinal(stringToSign.getBytes("UTF-8"));
			// Get a Base64 encoded signature.
			base64EncodedSignature = Base64.getEncoder().encodeToString(rawHmac);
			logger.debug("base64 encoded signature " + base64EncodedSignature);
		} catch (Exception e) {
		    logger.error("Error in creating signature." + e.getMessage());
		    LicenseException lice = new LicenseException ("Authentication Failed");
		    lice.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_IN_AUTHENTICATION);
		    throw lice;
	    	}
		logger.trace("Exiting createSignature Method.");
		return base64EncodedSignature;
	}
	/**
	 * Hashes only the argument at position Parameter.BODY.ordinal() and ignores the others. It
	 * returns Base64 of the lowercase hex text, not of the raw digest, so 16 MD5 bytes become 32
	 * hex characters and then 44 Base64 characters. Too few arguments or a null body cause an
	 * exception that is rethrown as LicenseException with ERR_IN_AUTHENTICATION.
	 */
	public static String generateMD5(String... strings) throws LicenseException
	{
	    byte[] bytesOfData = null;
	    String base64MessageDigest = null;
	    Base64.Encoder baseEncoder = Base64.getEncoder();
	    MessageDigest md = null;
	    
	    logger.trace("Entering generateMD5 Method.");
		try {
			bytesOfData = strings[(Parameter.BODY.ordinal())].getBytes("UTF-8");
			md = MessageDigest.getInstance("MD5");
	        byte[] thedigest = md.digest(bytesOfData);
	        StringBuffer digest = new StringBuffer();
	        for (int i = 0; i < thedigest.length; i++) {
	              digest.append(Integer.toString( (thedigest[i]&0xff) + 0x100, 16).substring( 1 ));
	        }
	        logger.debug("Digest(in hex format):: " + digest.toString());
	        base64MessageDigest = baseEncoder.encodeToString(digest.toString().getBytes("UTF-8"));
		} catch (Exception e){
		    	logger.error("Error in generating md5." + e.getMessage());
		    LicenseException lice = new LicenseException ("Authentication Failed");
		    lice.setErrorCode(SaaSErrorCodes.RuntimeLessErrorCodes.ERR_IN_AUTHENTICATION);
		    throw lice;
		}
		logger.trace("Exiting generateMD5 Method.");
		return base64MessageDigest;		
	}

	// Setup the http request with the headers necessary to validate the request at the server.
	public static void setHttpRequestHeaders(IHttpRequest httpRequest,
			                                HashMap<String, String> hashMap)
	{
            String signature = null;
            String dateHeader = null;
            String contentMD5Header = null;

            logger.trace("Entering getHttpRequestHeaders Method.");
            String secretKeyId = hashMap.get("SecretKeyId");
            signature = hashMap.get("Signature");
            dateHeader = hashMap.get("DateHeader");
            contentMD5Header = hashMap.get("ContentMD5Header");

            // Writes "SCWS <key id>:<signature>", the form getHttpRequestHeaders later splits on
            // the space and the colon; an absent key id or signature appears as the text null.
            httpRequest.setHeader("Authorization", "SCWS " + secretKeyId + ":" + signature);
            httpRequest.setHeader("x-sfnt-date", dateHeader);
            httpRequest.setHeader("Content-MD5", contentMD5Header);			

	    logger.trace("Exiting setHttpRequestHeaders Method.");
	}	
	
	/**
	 * Extracts the signing inputs from an incoming request into the map that
	 * isRequestAuthenticated reads. A missing Authorization or x-sfnt-date header throws
	 * LicenseException with its own error code, while a stale date or a malformed Authorization
	 * value returns null, so callers must handle both outcomes.
	 */
	public static HashMap<String, String> getHttpRequestHeaders(HttpServletRequest httpRequest)
					 throws LicenseException {
		HashMap<String, String> httpHeaders = new HashMap<String, String>();
		logger.trace("Entering getHttpRequestHeaders Method.");
		
		String dateHeader = httpRequest.getHeader("x-sfnt-date");
		String authHeader = httpRequest.getHeader("Authorization");
		String httpMethod = null;

        logger.trace("Entering isRequestAuthenticated Method.");
        if (authHeader == null){
            logger.error("Authorization header is missing");
		    LicenseException lice = new LicenseException ("Authorization header not found");
		    lice.setErrorCode(SaaSErrorCodes.YPSErrorCodes.ERR_IN_AUTHORIZATION_HEADER);
		    throw lice;    	
        }
        if (dateHeader == null){
            logger.error("dateHeader header is missing");
		    LicenseException lice = new LicenseException ("x-sfnt-date header not found");
		    lice.setErrorCode(SaaSErrorCodes.YPSErrorCodes.ERR_IN_XSFNT_DATE_HEADER);
		    throw lice;    	
        }

        authHeader = authHeader.trim();
        dateHeader = dateHeader.trim();
        logger.debug("authHeader = "+authHeader );
        logger.debug("dateHeader = "+dateHeader );
      
        
        long timestamp = 0;
        
        timestamp = System.currentTimeMillis();
        // Requests older than 15 minutes are rejected.
        if(Long.parseLong(dateHeader) + 900000L < timestamp) {
			logger.error("Request is very old. current time = "+ timestamp +" received timestamp = "+ Long.parseLong(dateHeader));
			return null;
        }
        
        // Splits on single spaces, so "SCWS  k:s" with two spaces gives an empty second token,
        // which fails the colon check below and returns null.
        String[] authHeaders = authHeader.split(" ");
        if(authHeaders.length < 2){
            logger.error("authHeader length error = "+ authHeaders.length  );
        	return null;
        }
        if(!authHeaders[0].equalsIgnoreCase("SCWS")){
            logger.error("authHeader token error = "+authHeaders[0]);
        	return null;
        }
        authHeaders[1] = authHeaders[1].trim();
        // Only the first two colon-separated parts are used, so anything after a second colon is
        // dropped.
        String[] storedKeyIDAndSignature =  authHeaders[1].split(":");
        if(storedKeyIDAndSignature.length < 2){
            logger.error("signTokens length error = "+ storedKeyIDAndSignature.length );
            return null;
        }
        // Trim the key id and the signature.
        storedKeyIDAndSignature[0] = storedKeyIDAndSignature[0].trim();
        storedKeyIDAndSignature[1] = storedKeyIDAndSignature[1].trim();
               
        /*
         * Collect all the headers and pass them back to the calling function.
         */
		String webSeviceName = MessageSigningUtil.getWebServiceNameFromURI(httpRequest.getRequestURI());
		httpMethod = httpRequest.getMethod();
		String contentTypeHeader = httpRequest.getHeader("Content-Type");
		String contentMD5Header = httpRequest.getHeader("Content-MD5");
		String contentLengthHeader = httpRequest.getHeader("Content-Length");
		
		logger.debug("contentTypeHeader "+contentTypeHeader);
		logger.debug("contentMD5Header "+contentMD5Header);
		logger.debug("contentLengthHeader "+contentLengthHeader );
		
		// These key names must match the ones isRequestAuthenticated reads; the content type, MD5
		// and length values are null when those headers are absent.
		httpHeaders.put("HttpMethod", httpMethod);
		httpHeaders.put("WebServiceName", webSeviceName);
		httpHeaders.put("ContentLengthHeader", contentLengthHeader);
		httpHeaders.put("ContentMD5Header", contentMD5Header);
		httpHeaders.put("ContentTypeHeader", contentTypeHeader);
		httpHeaders.put("DateHeader", dateHeader);		
		httpHeaders.put("SecretKeyId", storedKeyIDAndSignature[0]);
		httpHeaders.put("Signature", storedKeyIDAndSignature[1]);
		logger.trace("Exiting getHttpRequestHeaders Method.");
		return httpHeaders;
	}

	/**
	 * Returns the last non-empty segment between slashes: "/api/v1/login/" gives "login" because
	 * StringTokenizer skips empty tokens, and "/" or "" gives null.
	 */
	public static String getWebServiceNameFromURI(String requestURI)
	{
		String webServiceName = null;
		StringTokenizer st = new StringTokenizer(requestURI, "/");
		while(st.hasMoreTokens()){
			webServiceName = st.nextToken();
		}
		return webServiceName;
	}
}
