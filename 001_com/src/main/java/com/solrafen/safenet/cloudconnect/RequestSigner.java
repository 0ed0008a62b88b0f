package com.solrafen.safenet.cloudconnect;

import java.io.IOException;
import java.net.URI;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * This {@link HttpRequestInterceptor request interceptor} can inspect/modify the outgoing {@link HttpRequest request}
 * before sending it to the server. </p> It uses the provide Secret Key value and Key ID value to create an
 * <code><b>SCWS</b></code> signature in compliance with the REST handshake. The signature is set as the
 * <code>Authorization</code> request header.
 */
class RequestSigner implements HttpRequestInterceptor {
	/**
	 * Sent in clear text as the key-id part of the Authorization header. Only m_SecretKey feeds
	 * the MAC.
	 */
	private final String m_KeyId;
	private final Key m_SecretKey;

	/**
	 * Constructor.
	 * 
	 * @param p_SecretKey the secret key provided by Safenet
	 * @param p_KeyId the key id provided by safenet
	 */
	public RequestSigner(String p_SecretKey, String p_KeyId) {
		// The secret string's bytes are used directly as the HMAC-SHA1 key. The key is built once
		// and reused for every request this signer handles.
		m_SecretKey = new SecretKeySpec(p_SecretKey.getBytes(), "HmacSHA1");
		m_KeyId = p_KeyId;
	}

	/**
	 * Constructs a SCWS signature and sets it as the 'Authorization' head of the request.
	 * 
	 * @param p_Request the request to sign
	 * @throws Exception
	 */
	public void sign(HttpEntityEnclosingRequest p_Request) throws Exception {
		// One timestamp feeds both the x-sfnt-date header and the signed base string. Reading the
		// clock twice could make the two differ, and the signature would then not match the
		// header.
		long now = System.currentTimeMillis();
		// Reads the whole entity into memory to hash it. The entity must be repeatable so it can
		// still be written out after being read here.
		String md5 = md5(p_Request.getEntity());

		p_Request.setHeader("x-sfnt-date", String.valueOf(now));
		p_Request.setHeader("Content-MD5", md5);

		// Build the base string used to construct the signature
		String base = concat(
				"\n",
				p_Request.getRequestLine().getMethod(),
				p_Request.getEntity().getContentLength(),
				md5,
				p_Request.getFirstHeader("Content-Type").getValue(), "x-sfnt-date:" + now,
				canonicalizedResource((HttpUriRequest) p_Request));
		// The base is joined by newlines, for example "POST", "120", the MD5, "application/xml",
		// "x-sfnt-date:1000" and "/login". A null part is dropped with its separator, so the parts
		// after it move up rather than leaving an empty line.
		String signature = sign(base);

		p_Request.setHeader("Authorization", "SCWS " + m_KeyId + ":" + signature);
	}

	/**
	 * A new Mac is created on each call, so this signer holds no shared mutable state. Mac
	 * instances are not thread-safe.
	 */
	private String sign(String p_Base) throws Exception {
		// Construct HMACSHA1 we can use to sign the base string
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(m_SecretKey);

		// The base is signed as UTF-8 bytes. The 20-byte HMAC-SHA1 result Base64-encodes to 28
		// characters.
		return Base64.encodeBase64String(mac.doFinal(p_Base.getBytes("UTF-8")));
	}

	/**
	 * Joins only the non-null parts, putting the separator between them. For example ("?", "/a",
	 * null) gives "/a" and ("?", "/a", "x=1") gives "/a?x=1".
	 */
	private String concat(String p_Separator, Object... p_Parts) {
		StringBuilder sb = new StringBuilder();

		for (Object part : p_Parts) {
			if (part != null) {
				if (sb.length() > 0) {
					sb.append(p_Separator);
				}
				sb.append(part);
			}
		}
		return sb.toString();
	}

	/**
	 * Base64 of the raw 16-byte MD5 digest, 24 characters long, used as the Content-MD5 value. It
	 * is not hex.
	 */
	private String md5(HttpEntity p_Entity) throws Exception {
		return Base64.encodeBase64String(DigestUtils.md5(EntityUtils.toByteArray(p_Entity)));
	}

	/**
	 * Keeps only the last raw path segment plus the raw query, so /a/b/login?x=1 gives /login?x=1.
	 * A path with no slash after position 0, such as /login, is kept whole.
	 */
	private String canonicalizedResource(HttpUriRequest p_Request) {
		URI uri = p_Request.getURI();
		String path = uri.getRawPath();
		int idx = path.lastIndexOf("/");

		if (idx > 0) {
			path = path.substring(idx);
		}
		return concat("?", path, uri.getRawQuery());
	}

	@Override
	public void process(HttpRequest p_Request, HttpContext p_Context) throws HttpException, IOException {
		// Only entity-enclosing requests are signed. Any other request passes through with no
		// Authorization header.
		if (p_Request instanceof HttpEntityEnclosingRequest) {
			try {
				HttpEntityEnclosingRequest req = (HttpEntityEnclosingRequest) p_Request;
				sign(req);

				// Reached only after signing succeeds.
				CloudConnectClient.log(req, p_Context);
			}
			catch (Exception ex) {
				// Every signing failure, checked or runtime, becomes an HttpException, so the
				// request is not sent.
				throw new HttpException("Unable to sign request [" + p_Request + "]", ex);
			}
		}
	}
}
