/*
 * Sends REST calls through a Spring RestTemplate to a list of servers with failover, and builds
 * the signed headers those calls carry. Each call method first calls getServerIterator, which
 * loads the default message-signing information, stores it in ThreadLocalContext and returns its
 * server list. The method then tries each server in order, moving on only after a
 * ResourceAccessException, and its finally block clears the thread-local once getServerIterator
 * has returned. The two signMessage methods read the secret key, key id, registration id and node
 * identifier from that same thread-local. Within this class that context is set only while a call
 * method runs on the same thread. Exceptions caught inside a call method are logged and rethrown
 * as a SaaSProvisioningInterfaceException that keeps only the original message.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.rest;

import com.telbevo.saas.common.LicenseException;
import com.telbevo.saas.common.SaaSErrorCodes;
import com.telbevo.saas.common.SaaSException;
import com.telbevo.saas.common.YPSException;
import com.telbevo.saas.common.util.MessageSigningUtil;
import com.telbevo.saas.provisioning.wsintegrator.connection.ThreadLocalContext;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningInformation;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningManagement;
import com.telbevo.saas.provisioning.wsintegrator.util.SaaSProvisioningInterfaceException;

import java.net.MalformedURLException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class RestTemplateUtil {

	private static final Log log = LogFactory.getLog(RestTemplateUtil.class);

	/**
	 * Private so that this static-only helper is never instantiated.
	 */
	private RestTemplateUtil() {
	}

	/**
	 * Gets the default signing information from the MessageSigningManagement singleton and puts it
	 * into ThreadLocalContext before returning its server iterator. Callers must therefore read
	 * the thread-local only after this returns, and must clear it when done. A SaaSException is
	 * turned into a SaaSProvisioningInterfaceException with the same message. batchCode is used
	 * only in the log line.
	 */
	private static Iterator<String> getServerIterator(String batchCode)
			throws SaaSProvisioningInterfaceException {
		MessageSigningManagement msgSigningMgmt = MessageSigningManagement
				.getInstance();
		MessageSigningInformation msgSigningInfo = null;
		try {
			msgSigningInfo = msgSigningMgmt.getDefaultMsgSignInfo();
		} catch (SaaSException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		}
		log.info(new StringBuilder("Found MessageSigning Info for batch Code - ")
				.append(batchCode).append(", tokenId - ")
				.append(msgSigningInfo.getNodeInfo().getTokenID())
				.append(", regId - ")
				.append(msgSigningInfo.getNodeInfo().getRegID()).toString());
		// Stored per thread because the signing methods take no signing information as arguments
		// and read it from here instead.
		ThreadLocalContext.set(msgSigningInfo);
		return msgSigningInfo.getServerIterator();
	}

	/**
	 * Returns the body of the first server that answers the GET, converted to classType by the
	 * RestTemplate. Servers are tried in iterator order. For example, with servers A and B, if A
	 * refuses the connection and B answers 200, B's result is returned. If B instead throws an
	 * HttpStatusCodeException, the call fails without trying any further server.
	 */
	public static <T> T getForObject(RestTemplate restTemplate,
			String batchCode, String url, Class<T> classType)
			throws SaaSProvisioningInterfaceException {
		final Iterator<String> ite;
		ite = getServerIterator(batchCode);
		T response;
		try {
			// Both values come from the context just set by getServerIterator, and both go into
			// every server's URL.
			String regID = ThreadLocalContext.get().getNodeInfo().getRegID();
			String nodeIdentifier = ThreadLocalContext.get().getNodeInfo()
					.getNodeIdentifier();

			while (ite.hasNext()) {
				String piAppUrl = ite.next();

				String changedUrl = new StringBuilder(piAppUrl)
						.append("/").append(url).append("?").append("VendorID")
						.append("=").append(regID)
						.append("&nodeIdentifier=").append(nodeIdentifier)
						.toString();
				try {
					log.info(new StringBuilder(
							"Calling getForObject for URL - ")
							.append(changedUrl).append(", classType - ")
							.append(classType).toString());
					response = restTemplate.getForObject(changedUrl,
							classType);
					return response;
				} catch (ResourceAccessException e) {
					// A ResourceAccessException is the only failure that moves on to the next
					// server. It and HttpStatusCodeException are both subclasses of
					// RestClientException, so Java requires their catches to come before the
					// RestClientException catch.
					log.warn(new StringBuilder(
							"Error in sending request to server - '")
							.append(piAppUrl).append("' for VendorID - '")
							.append(regID).append("'").toString(), e);

					log.debug("Reattempting to connect with new server");
				} catch (HttpStatusCodeException ex) {
					// True when the status is 400 Bad Request. That case is rethrown with the response
					// body as its message, so after the outer catch the caller sees the server's body
					// text.
					if (ex.getStatusCode() == HttpStatus.BAD_REQUEST) {

						throw new RestClientException(
								new String(ex.getResponseBodyAsByteArray()));

					}
					// Any status other than 400 is logged and rethrown unchanged. The outer catch
					// then wraps it.
					log.error("Genral Failure, HttpStatusCodeException", ex);
					throw ex;
				} catch (RestClientException ex) {
					// Any other RestClientException also ends the loop without trying another
					// server.
					log.error("Genral Failure", ex);
					throw ex;
				}
			}

			// Reached only when the iterator was empty or every server raised
			// ResourceAccessException. The exception thrown here is caught by the catch below and
			// rethrown with the same message.
			log.error(new StringBuilder("Server not found for VendorID - ")
					.append(regID).toString());
			throw new SaaSProvisioningInterfaceException(
					new StringBuilder(
							"Either any server not mapped with VendorID - '")
							.append(regID).append("' or all are down.")
							.toString());
		} catch (Exception e) {
			// Catches everything thrown in the try, including the exceptions raised on purpose
			// above. It rethrows them as SaaSProvisioningInterfaceException with only the message
			// kept, so the caller never sees the original type or cause.
			log.error(new StringBuilder(
					"Error in getting object for batch code - ")
					.append(batchCode).toString(), e);
			// A message containing this text gets one extra log line about the RegId. The
			// exception is rethrown the same way in both cases.
			if (e.getMessage().contains("Your EMS instance")) {
				log.error("The RegId of your EMS instance is invalid or another EMS instance may be using it.");
			}
			throw new SaaSProvisioningInterfaceException(e.getMessage());

		} finally {
			// Clears the signing information so that a later call on the same thread does not pick
			// it up.
			ThreadLocalContext.unset();
		}
	}

	/**
	 * Uses the same server loop and error mapping as getForObject, but POSTs reqObject. It returns
	 * the Location URI given by the first server that can be reached.
	 */
	public static <S> URI postForLocation(RestTemplate restTemplate,
			String batchCode, String url, S reqObject)
			throws SaaSProvisioningInterfaceException {
		final Iterator<String> ite;
		ite = getServerIterator(batchCode);
		try {
			String regID = ThreadLocalContext.get().getNodeInfo().getRegID();
			String nodeIdentifier = ThreadLocalContext.get().getNodeInfo()
					.getNodeIdentifier();

			while (ite.hasNext()) {
				String piAppUrl = ite.next();
				URI uri = null;

				String changedUrl = new StringBuilder(piAppUrl)
						.append("/").append(url).append("?").append("VendorID")
						.append("=").append(regID)
						.append("&nodeIdentifier=").append(nodeIdentifier)
						.toString();
				try {
					log.info(new StringBuilder("Calling postForLocation for URL - ")
							.append(changedUrl).append(", reqObject - ")
							.append(reqObject).toString());
					uri = restTemplate.postForLocation(changedUrl, reqObject);

					return uri;
				} catch (ResourceAccessException e) {
					log.warn(new StringBuilder(
							"Error in sending request to server - '")
							.append(piAppUrl).append("' for VendorID - '")
							.append(regID).append("'").toString(), e);

					log.debug("Reattempting to connect with new server");
				} catch (HttpStatusCodeException ex) {
					if (ex.getStatusCode() == HttpStatus.BAD_REQUEST) {

						// As in getForObject, a 400 becomes a RestClientException whose message is
						// the response body, decoded with the platform default charset. The outer
						// catch then rewraps it.
						throw new RestClientException(
								new String(ex.getResponseBodyAsByteArray()));

					}
					log.error("Genral Failure, HttpStatusCodeException", ex);
					throw ex;
				} catch (RestClientException ex) {
					log.error("Genral Failure", ex);
					throw ex;
				}
			}

			log.error(new StringBuilder("Server not found for VendorID - ")
					.append(regID).toString());
			throw new SaaSProvisioningInterfaceException(
					new StringBuilder(
							"Either any server not mapped with VendorID - '")
							.append(regID).append("' or all are down.")
							.toString());
		} catch (Exception e) {
			log.error(new StringBuilder(
					"Error in getting object for batch code - ")
					.append(batchCode).toString(), e);
			if (e.getMessage().contains("Your EMS instance")) {
				log.error("The RegId of your EMS instance is invalid or another EMS instance may be using it.");
			}
			throw new SaaSProvisioningInterfaceException(e.getMessage());

		} finally {
			// Runs after a return, a failover exhaustion or any exception alike, so the
			// thread-local never outlives the call.
			ThreadLocalContext.unset();
		}
	}

	/**
	 * POSTs reqObject and returns the response body, converted to classType, from the first server
	 * that can be reached. Failover and error mapping are the same as in getForObject.
	 */
	public static <T, S> T  postForObject(RestTemplate restTemplate,
			String batchCode, String url, Class<T> classType, S reqObject)
			throws SaaSProvisioningInterfaceException {
		final Iterator<String> ite;
		ite = getServerIterator(batchCode);
		T response;
		try {
			String regID = ThreadLocalContext.get().getNodeInfo().getRegID();
			String nodeIdentifier = ThreadLocalContext.get().getNodeInfo()
					.getNodeIdentifier();

			while (ite.hasNext()) {
				String piAppUrl = ite.next();

				String changedUrl = new StringBuilder(piAppUrl)
						.append("/").append(url).append("?").append("VendorID")
						.append("=").append(regID)
						.append("&nodeIdentifier=").append(nodeIdentifier)
						.toString();
				try {
					log.info(new StringBuilder("Calling postForObject for URL - ")
							.append(changedUrl).append(", reqObject - ")
							.append(reqObject).append(", classType - ")
							.append(classType).toString());
					response = restTemplate.postForObject(changedUrl,
							reqObject, classType);

					return response;
				} catch (ResourceAccessException e) {
					log.warn(new StringBuilder(
							"Error in sending request to server - '")
							.append(piAppUrl).append("' for VendorID - '")
							.append(regID).append("'").toString(), e);

					log.debug("Reattempting to connect with new server");
				} catch (HttpStatusCodeException ex) {
					// A 400 is surfaced with the server's body text, as in getForObject. Other
					// statuses are rethrown as is.
					if (ex.getStatusCode() == HttpStatus.BAD_REQUEST) {

						throw new RestClientException(
								new String(ex.getResponseBodyAsByteArray()));

					}
					log.error("Genral Failure, HttpStatusCodeException", ex);
					throw ex;
				} catch (RestClientException ex) {
					log.error("Genral Failure", ex);
					throw ex;
				}
			}

			log.error(new StringBuilder("Server not found for VendorID - ")
					.append(regID).toString());
			throw new SaaSProvisioningInterfaceException(
					new StringBuilder(
							"Either any server not mapped with VendorID - '")
							.append(regID).append("' or all are down.")
							.toString());
		} catch (Exception e) {
			log.error(new StringBuilder(
					"Error in post object for batch code - ").append(batchCode)
					.toString(), e);
			if (e.getMessage().contains("Your EMS instance")) {
				log.error("The RegId of your EMS instance is invalid or another EMS instance may be using it.");
			}
			throw new SaaSProvisioningInterfaceException(e.getMessage());

		} finally {
			ThreadLocalContext.unset();
		}
	}

	/**
	 * PUTs reqObject and returns normally once one server accepts it. An empty server list, or
	 * every server unreachable, ends in SaaSProvisioningInterfaceException.
	 */
	public static <T> void put(RestTemplate restTemplate, String batchCode,
			String url, T reqObject) throws SaaSProvisioningInterfaceException {
		final Iterator<String> ite;
		ite = getServerIterator(batchCode);
		try {
			String regID = ThreadLocalContext.get().getNodeInfo().getRegID();
			String nodeIdentifier = ThreadLocalContext.get().getNodeInfo()
					.getNodeIdentifier();

			while (ite.hasNext()) {
				String piAppUrl = ite.next();

				String changedUrl = new StringBuilder(piAppUrl)
						.append("/").append(url).append("?").append("VendorID")
						.append("=").append(regID)
						.append("&nodeIdentifier=").append(nodeIdentifier)
						.toString();
				try {
					log.info(new StringBuilder("Calling put for URL - ")
							.append(changedUrl).append(", reqObject - ")
							.append(reqObject).toString());
					restTemplate.put(changedUrl, reqObject);

					// Returning here skips the not-found error below, while the finally block
					// still clears the thread-local.
					return;
				} catch (ResourceAccessException e) {
					log.warn(new StringBuilder(
							"Error in sending request to server - '")
							.append(piAppUrl).append("' for VendorID - '")
							.append(regID).append("'").toString(), e);

					log.debug("Reattempting to connect with new server");
				} catch (HttpStatusCodeException ex) {
					if (ex.getStatusCode() == HttpStatus.BAD_REQUEST) {

						throw new RestClientException(
								new String(ex.getResponseBodyAsByteArray()));

					}
					log.error("Genral Failure, HttpStatusCodeException", ex);
					throw ex;
				} catch (RestClientException ex) {
					log.error("Genral Failure", ex);
					throw ex;
				}
			}

			log.error(new StringBuilder("Server not found for VendorID - ")
					.append(regID).toString());
			throw new SaaSProvisioningInterfaceException(
					new StringBuilder(
							"Either any server not mapped with VendorID - '")
							.append(regID).append("' or all are down.")
							.toString());
		} catch (Exception e) {
			log.error(new StringBuilder("Error in put object for batch code - ")
					.append(batchCode).toString(), e);
			if (e.getMessage().contains("Your EMS instance")) {
				log.error("The RegId of your EMS instance is invalid or another EMS instance may be using it.");
			}
			throw new SaaSProvisioningInterfaceException(e.getMessage());

		} finally {
			ThreadLocalContext.unset();
		}
	}

	/**
	 * Sends a DELETE to the first server that can be reached. It shares the URL building, failover
	 * and error mapping of the other call methods.
	 */
	public static void delete(RestTemplate restTemplate, String batchCode,
			String url) throws SaaSProvisioningInterfaceException {
		final Iterator<String> ite;
		ite = getServerIterator(batchCode);
		try {
			String regID = ThreadLocalContext.get().getNodeInfo().getRegID();
			String nodeIdentifier = ThreadLocalContext.get().getNodeInfo()
					.getNodeIdentifier();

			while (ite.hasNext()) {
				String piAppUrl = ite.next();

				String changedUrl = new StringBuilder(piAppUrl)
						.append("/").append(url).append("?").append("VendorID")
						.append("=").append(regID)
						.append("&nodeIdentifier=").append(nodeIdentifier)
						.toString();
				try {
					log.info(new StringBuilder("Calling delete for URL - ")
							.append(changedUrl).toString());
					restTemplate.delete(changedUrl);

					return;
				} catch (ResourceAccessException e) {
					log.warn(new StringBuilder(
							"Error in sending request to server - '")
							.append(piAppUrl).append("' for VendorID - '")
							.append(regID).append("'").toString(), e);

					log.debug("Reattempting to connect with new server");
				} catch (HttpStatusCodeException ex) {
					if (ex.getStatusCode() == HttpStatus.BAD_REQUEST) {

						throw new RestClientException(
								new String(ex.getResponseBodyAsByteArray()));

					}
					log.error("Genral Failure, HttpStatusCodeException", ex);
					throw ex;
				} catch (RestClientException ex) {
					log.error("Genral Failure", ex);
					throw ex;
				}
			}

			log.error(new StringBuilder("Server not found for VendorID - ")
					.append(regID).toString());
			throw new SaaSProvisioningInterfaceException(
					new StringBuilder(
							"Either any server not mapped with VendorID - '")
							.append(regID).append("' or all are down.")
							.toString());
		} catch (Exception e) {
			log.error(new StringBuilder(
					"Error in delete object for batch code - ").append(
					batchCode).toString(), e);
			if (e.getMessage().contains("Your EMS instance")) {
				log.error("The RegId of your EMS instance is invalid or another EMS instance may be using it.");
			}
			throw new SaaSProvisioningInterfaceException(e.getMessage());

		} finally {
			ThreadLocalContext.unset();
		}
	}

	/**
	 * Signs a request that carries body, in place. It hashes body, builds a signature from the
	 * verb, service name, VendorID parameter value, byte length, hash, content type and current
	 * time, then writes the authentication headers onto request. body must be exactly the text
	 * sent, because both its hash and its byte count are signed. The request must already have a
	 * Content-Type, and ThreadLocalContext must hold signing data.
	 */
	public static void signMessagePostRequest(ClientHttpRequest request,
			String body) throws MalformedURLException, SaaSException {
		log.info(new StringBuilder("Calling signMessagePostRequest over: ")
				.append(request.getURI()).toString());
		String httpVerb = request.getMethod().name();
		// The request's existing Content-Type is signed and later re-added as the Content-Type
		// header.
		String contentType = request.getHeaders().getContentType().toString();
		// Counts the UTF-8 bytes of body. The same number is signed and set as Content-Length.
		int contentLength = body.getBytes(StandardCharsets.UTF_8).length;
		long lCurrentTime = System.currentTimeMillis();

		// The current time in epoch milliseconds as decimal text. The same string is signed and
		// also sent as x-sfnt-date.
		String dateHeader = Long.toString(lCurrentTime);
		// Taken from the URL path only, because URL.getPath leaves out the query string.
		String wsName = MessageSigningUtil.getWebServiceNameFromURI(request
				.getURI().toURL().getPath());
		// generateMD5 takes an array. Here it holds just the body.
		String[] arrBody = new String[1];
		arrBody[0] = body;
		String contentMD5 = null;
		try {
			contentMD5 = MessageSigningUtil.generateMD5(arrBody);
		} catch (LicenseException e) {
			log.error("Error in generating MD5 over body", e);
			throw new SaaSException(new StringBuilder(
					"Error in generating MD5 over content for URL: ").append(
					request.getURI()).toString());
		}

		// Both secret values come from the thread-local filled by getServerIterator.
		String secretId = ThreadLocalContext.get().getSecretKeyId();
		String secretKey = ThreadLocalContext.get().getSecretKey();
		// A null key id becomes a YPSException with code ERROR_INIT_SSL. The inner Exception only
		// supplies the text, so the message reads "Secret Key id is null: Secret Key Id can't be
		// null".
		try {
			if (secretId == null)
				throw new Exception("Secret Key Id can't be null");
			log.debug(new StringBuilder("Secret Key Id: ").append(secretId)
					.toString());
		} catch (Exception e) {
			log.error(e.getMessage());
			YPSException ex = new YPSException(
					new StringBuilder("Secret Key id is null: ").append(
							e.getMessage()).toString());
			ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_INIT_SSL);
			log.error(ex.getMessage());
			throw ex;

		}
		try {
			// The key gets the same null check. Only the fact that it is set is logged, never its
			// value.
			if (secretKey == null)
				throw new Exception("Secret Key can't be null");
			log.debug("Secret Key is set");
		} catch (Exception e) {
			log.error(e.getMessage());
			YPSException ex = new YPSException(
					new StringBuilder("Secret Key is null: ").append(
							e.getMessage()).toString());
			ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_INIT_SSL);
			log.error(ex.getMessage());
			throw ex;

		}

		// parameterValue is regID followed directly by "nodeIdentifier=<id>". For example, R1 and
		// N1 give R1nodeIdentifier=N1. These are the same two values the call methods put in the
		// query string.
		String nodeIdentifier = new StringBuilder().append("nodeIdentifier=")
				.append(ThreadLocalContext.get().getNodeInfo()
						.getNodeIdentifier()).toString();
		String parameterValue = new StringBuilder().append(
				ThreadLocalContext.get().getNodeInfo().getRegID()).append(
				nodeIdentifier).toString();

		// The length goes in as decimal text here but as a number into setHttpRequestHeaders. Both
		// come from the same int.
		String signature = MessageSigningUtil.createSignature("VendorID",
				httpVerb, wsName, parameterValue,
				Integer.toString(contentLength), contentMD5, contentType,
				dateHeader, secretKey);

		// Prepare the header map for setting the HTTP Request Headers
		HashMap<String, String> headers = new HashMap<String, String>();
		// setHttpRequestHeaders reads these keys back by name, so a key must be renamed in both
		// places together.
		headers.put("SecretKeyId", secretId);
		headers.put("Signature", signature);
		headers.put("DateHeader", dateHeader);
		headers.put("ContentMD5Header", contentMD5);

		String order = createQueryStringOrder();
		setHttpRequestHeaders(request, headers, contentLength, contentType,
				order);
	}

	// Order of the signed query parameters, sent in the "order" header
	private static String createQueryStringOrder() {

		// Always returns "VendorID,nodeIdentifier", the same order in which the call methods
		// append these parameters.
		StringBuffer queryStringOrder = new StringBuffer("VendorID");
		queryStringOrder.append(",");
		queryStringOrder.append("nodeIdentifier");

		return queryStringOrder.toString();
	}

	/**
	 * Signs a request that has no body. The hash is taken over the URL path, the signed content
	 * length is 0, and the content type is application/xml whatever the request carries. The
	 * secret checks, signature inputs and headers are otherwise the same as in
	 * signMessagePostRequest.
	 */
	public static void signMessageGetOrDeleteRequest(ClientHttpRequest request)
			throws MalformedURLException, SaaSException {
		log.info(new StringBuilder("Calling signMessageGetRequest over: ")
				.append(request.getURI()).toString());
		String bodyOfGet = request.getURI().toURL().getPath();
		String httpVerb = request.getMethod().name();
		// setHttpRequestHeaders writes this value as Content-Type, replacing any type the request
		// already had.
		String contentType = "application/xml";
		// Kept as text for createSignature, and parsed to a long for the Content-Length header.
		String contentLength = "0";
		long lCurrentTime = System.currentTimeMillis();
		String dateHeader = Long.toString(lCurrentTime);
		String wsName = MessageSigningUtil.getWebServiceNameFromURI(request
				.getURI().toURL().getPath());
		String[] arrBody = new String[1];
		arrBody[0] = bodyOfGet;
		String contentMD5 = null;
		try {
			contentMD5 = MessageSigningUtil.generateMD5(arrBody);
		} catch (LicenseException e) {
			log.error("Error in generating MD5 over body", e);
			throw new SaaSException(new StringBuilder(
					"Error in generating MD5 over content for URL: ").append(
					request.getURI()).toString());
		}

		String secretId = ThreadLocalContext.get().getSecretKeyId();
		String secretKey = ThreadLocalContext.get().getSecretKey();
		try {
			if (secretId == null)
				throw new Exception("Secret Key Id can't be null");
			log.debug(new StringBuilder("Secret Key Id: ").append(secretId)
					.toString());
		} catch (Exception e) {
			log.error(e.getMessage());
			YPSException ex = new YPSException(
					new StringBuilder("Secret Key id is null: ").append(
							e.getMessage()).toString());
			ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_INIT_SSL);
			log.error(ex.getMessage());
			throw ex;

		}
		try {
			if (secretKey == null)
				throw new Exception("Secret Key can't be null");
			log.debug("Secret Key is set");
		} catch (Exception e) {
			log.error(e.getMessage());
			YPSException ex = new YPSException(
					new StringBuilder("Secret Key is null: ").append(
							e.getMessage()).toString());
			ex.setErrorCode(SaaSErrorCodes.SaaSServerErrorCodes.ERROR_INIT_SSL);
			log.error(ex.getMessage());
			throw ex;

		}

		String nodeIdentifier = new StringBuilder().append("nodeIdentifier=")
				.append(ThreadLocalContext.get().getNodeInfo()
						.getNodeIdentifier()).toString();
		String parameterValue = new StringBuilder().append(
				ThreadLocalContext.get().getNodeInfo().getRegID()).append(
				nodeIdentifier).toString();

		String signature = MessageSigningUtil.createSignature("VendorID",
				httpVerb, wsName, parameterValue, contentLength, contentMD5,
				contentType, dateHeader, secretKey);

		// Prepare the header map for setting the HTTP Request Headers
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("SecretKeyId", secretId);
		headers.put("Signature", signature);
		headers.put("DateHeader", dateHeader);
		headers.put("ContentMD5Header", contentMD5);

		String order = createQueryStringOrder();
		setHttpRequestHeaders(request, headers, Long.parseLong(contentLength),
				contentType, order);
	}

	/**
	 * Builds the authentication headers from the map filled by the signing methods and copies them
	 * onto the request. The Authorization value has the form "SCWS <keyId>:<signature>", for
	 * example "SCWS K1:abc".
	 */
	private static void setHttpRequestHeaders(ClientHttpRequest httpRequest,
			HashMap<String, String> headers, long contentLength,
			String contentType, String order) {

		log.trace("Entering getHttpRequestHeaders Method.");

		// Read the header parameters from the input map
		String secretId = headers.get("SecretKeyId");
		String signature = headers.get("Signature");
		String dateHeader = headers.get("DateHeader");
		String contentMD5 = headers.get("ContentMD5Header");

		String authorizationValue = new StringBuilder().append("SCWS ")
				.append(secretId).append(":").append(signature).toString();

		// Add the headers in the Http Request
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("Authorization", authorizationValue);
		httpHeaders.add("x-sfnt-date", dateHeader);
		httpHeaders.add("Content-MD5", contentMD5);
		httpHeaders.add("Content-Type", contentType);
		httpHeaders.add("order", order);
		// Content-Length is set directly on the request. putAll then replaces the value under each
		// name in httpHeaders rather than adding a second one.
		httpRequest.getHeaders().setContentLength(contentLength);
		httpRequest.getHeaders().putAll(httpHeaders);

		log.debug(new StringBuilder("DateHeader------> ").append(dateHeader)
				.toString());

		log.trace(new StringBuilder(
				"Exiting setHttpRequestHeaders Method. HttpRequest Headers: ")
				.append(httpRequest.getHeaders()).toString());
	}
}
