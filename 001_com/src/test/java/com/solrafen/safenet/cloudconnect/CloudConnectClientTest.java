/*
 * Drives CloudConnectClient over HTTP against a licensing server started once for the class, plus
 * small one-off servers that answer badly. A shared helper checks that a call fails with a given
 * ErrorCode and that the message starts with that code's name. One test stops the shared server
 * and starts a new one, so the static field must always hold the running instance for the
 * @AfterClass stop.
 */
package com.solrafen.safenet.cloudconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solrafen.safenet.cloudconnect.util.FeatureHelper;
import com.sun.net.httpserver.HttpServer;
import com.telbevo.saas.common.entitlement.Attribute;
import com.telbevo.saas.common.entitlement.Entitlement;
import com.telbevo.saas.common.entitlement.Feature;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.licensing.LicensingServer;

/**
 * The client against the licensing service stand-in, started on the port of the test settings,
 * and against small misbehaving servers of the test's own.
 */
public class CloudConnectClientTest
{
	/**
	 * Replaced in reRegistersAndResendsOnceAfterGone, so stopServer stops whichever instance was
	 * started last.
	 */
	private static LicensingServer s_Server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		// Port 18090 and the key pair must match the URL and key used by every client built in
		// these tests.
		s_Server = new LicensingServer(18090, "testKeyId", "testSecret").start();
	}

	@AfterClass
	public static void stopServer()
	{
		s_Server.stop();
	}

	private static CloudConnectClientConfig.Builder config(final String p_Url, final String p_Key)
	{
		// Returns the builder rather than a config so each test can still change it or call build
		// itself. Only the URL and key vary between tests.
		return CloudConnectClientConfig.builder().withUrl(p_Url).withAlias("app").withKeyId("testKeyId").withKey(p_Key)
				.withVendorId("1001");
	}

	/**
	 * Passes only if the call throws CloudConnectException. The exception must carry the expected
	 * code, and its message must begin with the code's name, e.g. "HTTP_INVALID_STATUS...".
	 */
	private static void assertFails(final ErrorCode p_Code, final Call p_Call)
	{
		try
		{
			p_Call.run();
			// fail throws AssertionError, which the catch below does not handle, so a call that
			// succeeds fails the test.
			fail("expected " + p_Code);
		}
		catch (final CloudConnectException ex)
		{
			assertEquals(p_Code, ex.getErrorCode());
			assertTrue(ex.getMessage(), ex.getMessage().startsWith(p_Code.name()));
		}
	}

	/**
	 * Lets lambdas and method references that throw the checked CloudConnectException be handed to
	 * assertFails.
	 */
	private interface Call
	{
		void run() throws CloudConnectException;
	}

	/**
	 * A server of the test's own that answers every path with the given status and body.
	 */
	private static HttpServer server(final int p_Status, final String p_Body) throws Exception
	{
		// Port 0 makes the system pick a free loopback port. url() reads that port back from
		// getAddress().
		final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			// Reads the request body to its end before replying.
			ex.getRequestBody().readAllBytes();
			final byte[] bytes = p_Body.getBytes(StandardCharsets.UTF_8);
			// The length is the UTF-8 byte count, not the character count, so the declared length
			// matches the bytes written.
			ex.sendResponseHeaders(p_Status, bytes.length);
			try (OutputStream out = ex.getResponseBody())
			{
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	private static String url(final HttpServer p_Server)
	{
		return "http://127.0.0.1:" + p_Server.getAddress().getPort();
	}

	@Test
	public void configuresFromPropertiesFileFromPropertiesAndFromBuilder() throws Exception
	{
		final Properties props = new Properties();
		props.setProperty("safenet.cloudconnect.url", "http://127.0.0.1:18090");
		props.setProperty("safenet.cloudconnect.alias", "app");
		props.setProperty("safenet.cloudconnect.key_id", "testKeyId");
		props.setProperty("safenet.cloudconnect.key", "testSecret");
		props.setProperty("safenet.cloudconnect.vendor_id", "1001");
		// The same settings come from three sources: the no-argument constructor's own settings,
		// the Properties above, and the builder. Each client must reach the server and return
		// entitlement E1.
		final CloudConnectClient[] clients = { new CloudConnectClient(), new CloudConnectClient(props),
				new CloudConnectClient(config("http://127.0.0.1:18090", "testSecret").build()) };
		for (final CloudConnectClient client : clients)
		{
			assertEquals("E1", client.getEntitlements("cust", "bob", "E1").get(0).getEntitlementId());
			client.destroy();
		}
	}

	@Test
	public void builderYieldsOneConfig()
	{
		// The second build() on the same builder is expected to return null, so a builder hands
		// out exactly one config.
		final CloudConnectClientConfig.Builder builder = config("u", "k");
		assertEquals("u", builder.build().getUrl());
		assertNull(builder.build());
	}

	@Test
	public void reRegistersAndResendsOnceAfterGone() throws Exception
	{
		final CloudConnectClient client = new CloudConnectClient(config("http://127.0.0.1:18090", "testSecret").build());
		// The first register succeeds while the server is up; the server is then stopped
		// underneath the client.
		client.register();
		s_Server.stop();
		// registered once: a second register() does not reach the stopped server
		client.register();
		// A new server on the same port has no record of the earlier registration. The following
		// call must still succeed and return E2.
		s_Server = new LicensingServer(18090, "testKeyId", "testSecret").start();
		assertEquals("E2", client.getEntitlements("acme", "alice", "E2").get(0).getEntitlementId());
		client.destroy();
	}

	@Test
	public void getsEntitlementWithUnusableFeatureAndAttributes() throws Exception
	{
		final CloudConnectClient client = new CloudConnectClient(config("http://127.0.0.1:18090", "testSecret").build());
		// For EID-7 the server returns exactly one entitlement. Its first feature is not usable
		// and carries two attributes, with the user before the customer.
		final List<Entitlement> entitlements = client.getEntitlements("acme", "alice", "EID-7");
		assertEquals(1, entitlements.size());
		assertEquals("EID-7", entitlements.get(0).getEntitlementId());
		final Feature feature = entitlements.get(0).getProducts().get(0).getFeatures().get(0);
		assertFalse(FeatureHelper.isUsable(feature));
		final List<Attribute> attributes = FeatureHelper.getAttributes(feature);
		assertEquals(2, attributes.size());
		assertEquals("alice", attributes.get(0).getValue());
		assertEquals("acme", attributes.get(1).getValue());
		client.destroy();
	}

	@Test
	public void loginAndLogoutAreRefused() throws Exception
	{
		final CloudConnectClient client = new CloudConnectClient(config("http://127.0.0.1:18090", "testSecret").build());
		// Both requests reach the server and are refused. The login fails with
		// WS_LICENSE_NOT_FOUND, and the logout of an unknown session handle fails with
		// WS_INVALID_PARAM_SESSION_HANDLE.
		assertFails(ErrorCode.WS_LICENSE_NOT_FOUND, () -> client.login("acme", "alice", "1", "m1", null));
		assertFails(ErrorCode.WS_INVALID_PARAM_SESSION_HANDLE, () -> client.logout("no-session", 2L, "m1"));
		client.destroy();
	}

	@Test
	public void wrongKeyIsRefused() throws Exception
	{
		final CloudConnectClient client = new CloudConnectClient(config("http://127.0.0.1:18090", "wrongSecret").build());
		// Only the secret differs from the working config, so the refusal comes from
		// authentication at register.
		assertFails(ErrorCode.WS_AUTHENTICATION_FAILED, client::register);
		client.destroy();
	}

	@Test
	public void mapsTransportFailures() throws Exception
	{
		// A 500 status is reported as HTTP_INVALID_STATUS before the body "oops" is used.
		HttpServer server = server(500, "oops");
		try
		{
			final CloudConnectClient client = new CloudConnectClient(config(url(server), "k").build());
			assertFails(ErrorCode.HTTP_INVALID_STATUS, () -> client.logout("h", 1L, "m"));
		}
		finally
		{
			server.stop(0);
		}
		// A 200 reply whose XML is cut off after the opening status tag is reported as XML_ERROR.
		server = server(200, "<logoutResponse><status>OK");
		try
		{
			final CloudConnectClient client = new CloudConnectClient(config(url(server), "k").build());
			assertFails(ErrorCode.XML_ERROR, () -> client.logout("h", 1L, "m"));
		}
		finally
		{
			server.stop(0);
		}
		final int port;
		// Binds a free port and closes it at once, so nothing is listening there when register
		// connects, giving HTTP_CONNECT_FAILED.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		final CloudConnectClient client = new CloudConnectClient(config("http://127.0.0.1:" + port, "k").build());
		assertFails(ErrorCode.HTTP_CONNECT_FAILED, client::register);
	}

	@Test
	public void failsAfterDestroy() throws Exception
	{
		final CloudConnectClient client = new CloudConnectClient(config("http://127.0.0.1:18090", "testSecret").build());
		client.register();
		client.destroy();
		// Once destroy has run, any later call fails with ErrorCode.UNKNOWN, even though the
		// client had registered.
		assertFails(ErrorCode.UNKNOWN, () -> client.getEntitlements("acme", "alice", "E"));
	}
}
