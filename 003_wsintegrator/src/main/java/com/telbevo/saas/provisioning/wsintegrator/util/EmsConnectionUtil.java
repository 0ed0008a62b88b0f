/*
 * Declares an HTTP helper with GET, POST, PUT, DELETE and REST GET calls that return the reply as
 * a String. It can also parse reply text into a DOM Document and return a boolean verdict on that
 * Document.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import org.w3c.dom.Document;

public interface EmsConnectionUtil {
	public String httpGetRequest(String reqURL, String requestBody, String contenType);
	public String httpPostRequest(String reqURL, String requestBody, String contentType) throws Exception;
	public String httpPutRequest(String reqURL, String requestBody, String contentType);
	public String httpDeleteRequest(String reqURL, String method);
	public Document parseXMLResponse(String response) throws Exception;
	public boolean isValidResponse(Document doc);
	public String httpRestGetRequest(String reqURL, String method);
	
}
