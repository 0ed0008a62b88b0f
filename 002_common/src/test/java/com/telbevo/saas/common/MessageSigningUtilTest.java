/*
 * Checks the request-signing round trip. signedHeaders signs BODY with MessageSigningUtil and
 * builds the headers a client would send. request wraps those headers in a dynamic-proxy servlet
 * request. getHttpRequestHeaders parses them and isRequestAuthenticated then verifies them. Each
 * test makes one timestamp and uses it for both the signature and the x-sfnt-date header, so the
 * two always agree.
 */
package com.telbevo.saas.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevo.saas.common.util.MessageSigningUtil;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * Signing a request and checking it on the receiving side, through an HttpServletRequest the
 * test builds.
 */
public class MessageSigningUtilTest {
	/**
	 * Plain ASCII, so BODY.length(), sent as Content-Length and signed, equals its byte count.
	 */
	private static final String BODY = "<messages><x/></messages>";

	/**
	 * A servlet request with the given headers, one parameter and the URI /yps/registerNode.form.
	 */
	private static HttpServletRequest request(Map<String, String> headers, String param, String value) {
		// The proxy answers only the five calls in the switch; any other servlet call made while
		// parsing or verifying ends the test with UnsupportedOperationException naming that
		// method.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
					switch (method.getName()) {
						case "getHeader":
							return headers.get(args[0]);
						case "getMethod":
							return "POST";
						case "getRequestURI":
							return "/yps/registerNode.form";
						case "getParameterNames":
							// Exactly one parameter name is enumerated, so verification sees a
							// single request parameter, whose value comes from the next case.
							return Collections.enumeration(Collections.singletonList(param));
						case "getParameter":
							return param.equals(args[0]) ? value : null;
						default:
							throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	private static Map<String, String> signedHeaders(String key, String date) throws Exception {
		// One slot per Parameter constant; only the BODY slot is filled and the others stay null.
		String[] params = new String[Parameter.values().length];
		params[Parameter.BODY.ordinal()] = BODY;
		String md5 = MessageSigningUtil.generateMD5(params);
		String ws = MessageSigningUtil.getWebServiceNameFromURI("http://h:1/yps/registerNode.form");
		// Signed over the parameter name "RegNodeMsgVer" and value "1.0,1", which must match the
		// request's parameter for the signature to verify.
		String signature = MessageSigningUtil.createSignature("RegNodeMsgVer", "POST", ws, "1.0,1",
				Integer.toString(BODY.length()), md5, "text/xml", date, key);
		Map<String, String> headers = new HashMap<String, String>();
		// The text between "SCWS " and the colon comes back from parsing as SecretKeyId.
		headers.put("Authorization", "SCWS key1:" + signature);
		headers.put("x-sfnt-date", date);
		headers.put("Content-MD5", md5);
		headers.put("Content-Type", "text/xml");
		headers.put("Content-Length", Integer.toString(BODY.length()));
		return headers;
	}

	@Test
	public void signedRequestIsAuthenticatedOnlyWithItsKey() throws Exception {
		String now = Long.toString(System.currentTimeMillis());
		HttpServletRequest request = request(signedHeaders("secret", now), "RegNodeMsgVer", "1.0,1");
		HashMap<String, String> parsed = MessageSigningUtil.getHttpRequestHeaders(request);
		assertEquals("key1", parsed.get("SecretKeyId"));
		assertEquals("registerNode.form", parsed.get("WebServiceName"));
		// Only the signing key verifies; another key, null or the empty string are all refused.
		assertTrue(MessageSigningUtil.isRequestAuthenticated(parsed, BODY, "secret", request));
		assertFalse(MessageSigningUtil.isRequestAuthenticated(parsed, BODY, "other", request));
		assertFalse(MessageSigningUtil.isRequestAuthenticated(parsed, BODY, null, request));
		assertFalse(MessageSigningUtil.isRequestAuthenticated(parsed, BODY, "", request));
		// The headers are signed for "1.0,1" but the request parameter says "2.0,1", so the
		// signature no longer matches and the request is refused.
		HttpServletRequest tampered = request(signedHeaders("secret", now), "RegNodeMsgVer", "2.0,1");
		assertFalse(MessageSigningUtil.isRequestAuthenticated(MessageSigningUtil.getHttpRequestHeaders(tampered), BODY, "secret", tampered));
	}

	@Test
	public void staleOrIncompleteHeadersAreRefused() throws Exception {
		// Sixteen minutes in the past; parsing returns null for this date rather than throwing.
		String old = Long.toString(System.currentTimeMillis() - 16 * 60 * 1000L);
		assertNull(MessageSigningUtil.getHttpRequestHeaders(request(signedHeaders("secret", old), "p", "v")));
		Map<String, String> headers = signedHeaders("secret", Long.toString(System.currentTimeMillis()));
		// An Authorization header with another scheme also makes parsing return null.
		headers.put("Authorization", "Basic abc");
		assertNull(MessageSigningUtil.getHttpRequestHeaders(request(headers, "p", "v")));
		// With no Authorization header at all, parsing throws instead, with error code -3021.
		headers.remove("Authorization");
		try {
			MessageSigningUtil.getHttpRequestHeaders(request(headers, "p", "v"));
			fail();
		} catch (LicenseException ex) {
			assertEquals(-3021, ex.getErrorCode());
		}
	}

	@Test
	public void md5IsBase64OfHexDigestOfBodyOnly() throws Exception {
		// MD5("") = d41d8cd98f00b204e9800998ecf8427e, Base64 of that hex text
		assertEquals("ZDQxZDhjZDk4ZjAwYjIwNGU5ODAwOTk4ZWNmODQyN2U=", MessageSigningUtil.generateMD5("", "ignored"));
		// The trailing slash is dropped and the last path segment kept; a path with no segment
		// gives null.
		assertEquals("activate", MessageSigningUtil.getWebServiceNameFromURI("/ws/activate/"));
		assertNull(MessageSigningUtil.getWebServiceNameFromURI("/"));
	}
}
