package stubs.licensing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the licensing web service (not the real service): a loopback HTTP server that
 * answers register, getInfo, login and logout with XML built from the request. It checks each
 * request's SCWS signature with the key id and key it was started with. It is a licence server
 * that always refuses: login answers a licence error (1023), logout an invalid session handle
 * (1013), and getInfo the asked-for entitlement with one feature that is not usable.
 * Registration hands out an address holding a token of this start; a call on any other address
 * answers 410, so a client registered with an earlier start has to register again.
 * <p>
 * Usage: {@code LicensingServer <port> <keyId> <key>}
 */
public class LicensingServer
{
	private final HttpServer m_Server;
	private final String m_KeyId;
	private final String m_Key;
	private final String m_Token = UUID.randomUUID().toString();

	public LicensingServer(final int p_Port, final String p_KeyId, final String p_Key) throws IOException
	{
		m_KeyId = p_KeyId;
		m_Key = p_Key;
		m_Server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p_Port), 0);
		m_Server.createContext("/", this::handle);
	}

	public LicensingServer start()
	{
		m_Server.start();
		return this;
	}

	public void stop()
	{
		m_Server.stop(0);
	}

	/**
	 * The base URL this server listens on; registration hands it out followed by this start's
	 * token.
	 */
	public String getBaseUrl()
	{
		return "http://" + m_Server.getAddress().getHostString() + ":" + m_Server.getAddress().getPort();
	}

	public static void main(final String[] p_Args) throws IOException
	{
		final LicensingServer server = new LicensingServer(Integer.parseInt(p_Args[0]), p_Args[1], p_Args[2]).start();
		System.out.println("Licensing service stand-in listening on " + server.getBaseUrl());
	}

	private void handle(final HttpExchange p_Exchange) throws IOException
	{
		try
		{
			final byte[] body = p_Exchange.getRequestBody().readAllBytes();
			final String path = p_Exchange.getRequestURI().getRawPath();
			final String method = path.substring(path.lastIndexOf('/') + 1);
			final String root = method + "Response";
			if (!"POST".equals(p_Exchange.getRequestMethod())
					|| !(method.equals("register") || method.equals("getInfo") || method.equals("login") || method.equals("logout")))
			{
				reply(p_Exchange, 404, "");
				return;
			}
			if (!method.equals("register") && !path.startsWith("/" + m_Token + "/"))
			{
				reply(p_Exchange, 410, "");
				return;
			}
			final String authError = checkSignature(p_Exchange, body);
			if (authError != null)
			{
				reply(p_Exchange, 200, authError.replace("ROOT", root));
				return;
			}
			final Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body));
			final String xml;
			switch (method)
			{
				case "register":
					xml = "<registerResponse><status>OK</status><urlList><url>" + getBaseUrl() + "/" + m_Token + "</url></urlList></registerResponse>";
					break;
				case "getInfo":
					xml = getInfo(request);
					break;
				case "login":
					xml = error("loginResponse", 1023, "License does not exist or license is not in active state");
					break;
				default:
					xml = error("logoutResponse", 1013, "Invalid parameter: sessionHandle");
					break;
			}
			reply(p_Exchange, 200, xml);
		}
		catch (final Exception ex)
		{
			reply(p_Exchange, 500, String.valueOf(ex));
		}
	}

	/**
	 * The entitlement asked for, holding one product with one feature that is not usable and a
	 * licence whose attributes are the request's user and customer.
	 */
	private String getInfo(final Document p_Request)
	{
		final String eid = text(p_Request, "entitlementId");
		final String product = text(p_Request, "productName");
		return "<getInfoResponse><status>OK</status><entitlements>"
				+ "<entitlement entitlementId=\"" + escape(eid) + "\" timeZone=\"GMT\"><products>"
				+ "<product name=\"" + escape(product == null ? "Product of " + eid : product) + "\">"
				+ "<feature id=\"1\" name=\"Feature 1 of " + escape(eid) + "\" usable=\"false\"><license>"
				+ "<licenseModelType>Perpetual</licenseModelType><licenseAttributes>"
				+ "<attribute name=\"user\" value=\"" + escape(text(p_Request, "user")) + "\"/>"
				+ "<attribute name=\"customer\" value=\"" + escape(text(p_Request, "customer")) + "\"/>"
				+ "</licenseAttributes></license></feature></product>"
				+ "</products></entitlement></entitlements></getInfoResponse>";
	}

	/**
	 * Null when the Authorization header holds this server's key id and the HMAC-SHA1 of method,
	 * length, Content-MD5, Content-Type, x-sfnt-date and the last path segment with its query;
	 * else an error reply with ROOT in place of the root element name.
	 */
	private String checkSignature(final HttpExchange p_Exchange, final byte[] p_Body) throws Exception
	{
		final String auth = p_Exchange.getRequestHeaders().getFirst("Authorization");
		if (auth == null)
		{
			return error("ROOT", 1028, "Authorization header not found");
		}
		final String date = p_Exchange.getRequestHeaders().getFirst("x-sfnt-date");
		if (date == null)
		{
			return error("ROOT", 1029, "x-sfnt-date header not found");
		}
		final String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(p_Body));
		final String path = p_Exchange.getRequestURI().getRawPath();
		final String query = p_Exchange.getRequestURI().getRawQuery();
		final StringBuilder base = new StringBuilder()
				.append(p_Exchange.getRequestMethod()).append('\n')
				.append(p_Body.length).append('\n')
				.append(md5).append('\n');
		final String contentType = p_Exchange.getRequestHeaders().getFirst("Content-Type");
		if (contentType != null)
		{
			base.append(contentType).append('\n');
		}
		base.append("x-sfnt-date:").append(date).append('\n')
				.append(path.substring(Math.max(path.lastIndexOf('/'), 0)));
		if (query != null)
		{
			base.append('?').append(query);
		}
		final Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(m_Key.getBytes(), "HmacSHA1"));
		final String expected = "SCWS " + m_KeyId + ":"
				+ Base64.getEncoder().encodeToString(mac.doFinal(base.toString().getBytes(StandardCharsets.UTF_8)));
		return expected.equals(auth) ? null : error("ROOT", 1027, "Authentication Failed");
	}

	private static String error(final String p_Root, final int p_Code, final String p_Desc)
	{
		return "<" + p_Root + "><status>FAILED</status><errorCode>" + p_Code + "</errorCode><errorDesc>" + p_Desc
				+ "</errorDesc></" + p_Root + ">";
	}

	private static String text(final Document p_Doc, final String p_Name)
	{
		final NodeList list = p_Doc.getElementsByTagName(p_Name);
		return list.getLength() == 0 ? null : list.item(0).getTextContent();
	}

	private static String escape(final String p_Text)
	{
		return p_Text == null ? "" : p_Text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static void reply(final HttpExchange p_Exchange, final int p_Status, final String p_Body) throws IOException
	{
		final byte[] bytes = p_Body.getBytes(StandardCharsets.UTF_8);
		p_Exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		// no kept-alive connections, so a client's next call after a restart reaches the new start
		p_Exchange.getResponseHeaders().set("Connection", "close");
		p_Exchange.sendResponseHeaders(p_Status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = p_Exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
