/*
 * Sends plain-HTTP GET, POST, PUT and DELETE requests to a given server and path, and returns the
 * response body as a string. If anything fails, it returns the exception's localized message
 * instead. Each public request method builds the URI and calls a private do* method. That method
 * opens a connection through getConnection, sets the HTTP method, writes any body and passes the
 * connection to getResponse. getResponse reads the whole reply into the instance field
 * respMessage, which the public method then returns, so the field is state shared by every request
 * made on the instance. parseXMLResponse and isValidResponse turn such a body into a DOM and check
 * its first stat element.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EmsConnectionUtilImpl implements EmsConnectionUtil {
	/**
	 * Holds the body of the most recently read response. getResponse resets it to empty and fills
	 * it.
	 */
	private String respMessage;

	public String httpGetRequest(String requestParameters, String endPointURI, String server) {
		try {
			String uri = new URI("http", server, endPointURI, requestParameters, null).toString();
			doGet(uri);
			return respMessage;
		} catch (Exception e) {
			// Any failure, whether in building the URI or in I/O, comes back as message text in
			// place of a body.
			return e.getLocalizedMessage();
		}
	}

	public String httpRestGetRequest(String endPointURI, String server) {
		try { 
			String uri = new URI("http", server, endPointURI,null, null).toString();

			doGet(uri);
			return respMessage;
		} catch (Exception e) {
			return e.getLocalizedMessage();
		} 
	}

	public String httpPostRequest(String requestParameters, String endPointURI, String server) throws Exception {
		try {
			String uri = new URI("http", server, endPointURI, null, null).toString();
			// getBytes encodes with the platform default charset.
			doPost(uri, requestParameters.getBytes());
			return respMessage;
		} catch (Exception e) {
			return e.getLocalizedMessage();
		}
	}

	public String httpPutRequest(String inputData, String endPointURI, String server) {
		try {
			String uri = new URI("http", server, endPointURI,null, null).toString();
			doPut(uri, inputData.getBytes());			
			return respMessage;
		} catch (Exception e) {
			return e.getLocalizedMessage();
		} 
	}

	public String httpDeleteRequest(String endPointURI, String server) {
		try {
			String uri = new URI("http", server, endPointURI, null, null).toString();
			doDelete(uri);
			return respMessage;
		} catch (Exception e) {
			return e.getLocalizedMessage();
		}
	}

	private int doPost(String uri, byte postData[]) throws Exception {
		HttpURLConnection con = getConnection(uri);
		// Put it in POST mode
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setInstanceFollowRedirects(true); // Disable HttpURLConnection's
		// inability to follow
		// redirects.

		// Send the request message
		con.getOutputStream().write(postData);
		con.getOutputStream().flush();
		con.getOutputStream().close();

		// Get the response
		return getResponse(con);
	}

	private int doPut(String uri, byte postData[]) throws Exception {
		HttpURLConnection con = getConnection(uri);
		// Put it in PUT mode
		con.setRequestMethod("PUT");
		con.setDoOutput(true);
		con.setInstanceFollowRedirects(true); // Disable HttpURLConnection's
		// inability to follow
		// redirects.

		// Send the request message
		con.getOutputStream().write(postData);
		con.getOutputStream().flush();
		con.getOutputStream().close();

		// Get the response
		return getResponse(con);
	}

	private int doGet(String uri) throws Exception {
		HttpURLConnection con = getConnection(uri);

		con.setRequestMethod("GET");
		con.setDoOutput(false);
		// Get the response
		return getResponse(con);
	}

	private int doDelete(String uri) throws Exception {
		HttpURLConnection con = getConnection(uri);
		con.setRequestMethod("DELETE");
		con.setDoOutput(true);
		// Get the response
		return getResponse(con);
	}

	private HttpURLConnection getConnection(String uri) throws Exception, IOException {

		HttpURLConnection con = (HttpURLConnection) new URL(uri).openConnection();
		// Turning caches off makes each request reach the server rather than a cached copy.
		con.setUseCaches(false);
		return con;
	}

	private int getResponse(HttpURLConnection con) throws Exception {
		InputStreamReader reader = null;

		try {
			// getInputStream throws for HTTP statuses of 400 and above. The catch below then reads
			// the error stream, so the server's error body still ends up in respMessage.
			reader = new InputStreamReader(con.getInputStream());
		} catch (SSLHandshakeException ex) {
			// SSLHandshakeException is an IOException, so it is caught here first and rethrown
			// unchanged rather than falling back to the error stream.
			throw ex;
		} catch (Exception e) {
			// No error stream means no reply at all, such as a refused connection.
			if (con.getErrorStream() == null) {
				throw e;
			}
			reader = new InputStreamReader(con.getErrorStream());
		}
		try {
			char[] dataSect = new char[4096];
			int count = 0;
			respMessage = "";
			while (true) {
				count = reader.read(dataSect);
				if (count == -1)
					break;
				// A short read leaves stale characters from an earlier read in the buffer, so only
				// the first count characters are copied. For example, a 100-character read appends
				// exactly 100 characters, while a full 4096-character read appends the whole
				// buffer.
				if (count < dataSect.length) {
					char[] partDataSect = new char[count];
					System.arraycopy(dataSect, 0, partDataSect, 0, count);
					respMessage += String.valueOf(partDataSect);
				} else {
					respMessage += String.valueOf(dataSect);
				}
			}
			reader.close();
			// The status code is read after the body, for example 404 when the error stream was
			// used.
			return con.getResponseCode();
		} catch (Exception e) {
			// Closes the reader before rethrowing a read failure.
			reader.close();
			throw e;
		}
	}

	public Document parseXMLResponse(String xmlResponse) throws Exception {
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities from the response
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		docBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		// Bytes use the default charset, and malformed XML throws from parse.
		Document document = docBuilder.parse(new ByteArrayInputStream(xmlResponse.getBytes() ));
		// normalize merges adjacent text nodes, so isValidResponse sees the full text of stat as
		// one first child.
		document.getDocumentElement().normalize();		
		return document;
	}

	/**
	 * Returns true only when the first stat element's first child equals "ok" in any case. With no
	 * stat element, or an empty one, a NullPointerException is thrown.
	 */
	public boolean isValidResponse(Document document) {
		NodeList statNodeList = document.getElementsByTagName("stat");
		Node firstStatNode = statNodeList.item(0);
		Element statElement = (Element)firstStatNode;
		if(statElement.getFirstChild().getNodeValue().equalsIgnoreCase("ok") ) {
			return true;	
		}
		return false;
	}

}
