/*
 * Tests the provisioning module's XML binding, its error-message and error-code bundles, and its
 * EMS HTTP helper with JUnit 4. The XML tests marshal an object to a string, unmarshal it back and
 * compare chosen fields; one repeats this on four threads at once. The bundle tests share a
 * singleton, so one of them clears its cached codes by reflection first. The HTTP test runs a
 * loopback server that echoes method, query and body as XML, then stops it to provoke a refused
 * call.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.LicenseAgreementAttributeValues;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ServiceAgreement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ServiceCatalogItem;

import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

/**
 * XML binding, message bundles and plain HTTP calls of the provisioning module.
 */
public class ProvisioningUtilTest {
	@Test
	public void sampleContractDataMarshalsAndReadsBack() throws Exception {
		XmlBinding binding = new XmlBinding();
		StringWriter xml = new StringWriter();
		binding.getMarshaller(ContractData.class).marshal(ProvisioningData.getContractData(), xml);
		ContractData back = (ContractData) binding.getUnMarshaller(ContractData.class).unmarshal(new StringReader(xml.toString()));
		assertEquals("756546A0-9AB1-4d33-88DE-4E1250E34020", back.getContractDetail().getStrContractId());
		assertEquals(ContractStatus.ENABLE, back.getContractDetail().getContractStatus());
		ServiceCatalogItem item = back.getServiceCatalogItemList().get(0);
		assertEquals("756546A0-9AB1-4d33-86DE-4E1250E34031", item.getStrSKU());
		assertEquals(3, item.getNumberOfUser());
		assertEquals(2, item.getLicenseAgreementList().size());
		// The expected map comes from a second call to getContractData, so that call must give
		// equal data each time; Map.equals ignores entry order.
		assertEquals(ProvisioningData.getContractData().getServiceCatalogItemList().get(0).getServiceAgreement()
				.getServiceAgreementAttributeMap(), item.getServiceAgreement().getServiceAgreementAttributeMap());
	}

	@Test
	public void bindingRejectsInvalidXml() throws Exception {
		// Only RuntimeException is caught, so a checked exception leaves the method and fails the
		// test instead of reaching fail(); the exact class check below also rejects subclasses.
		try {
			new XmlBinding().getUnMarshaller(ContractData.class).unmarshal(new StringReader(
					"<ContractData><serviceCatalogItemList><numberOfUser>many</numberOfUser></serviceCatalogItemList></ContractData>"));
			fail();
		} catch (RuntimeException ex) {
			// the validator stops at the first error with a plain RuntimeException
			assertEquals(RuntimeException.class, ex.getClass());
		}
	}

	@Test
	public void packageContextRoundTripsItsMessages() throws Exception {
		ServiceAgreement agreement = new ServiceAgreement();
		Map<String, String> map = new HashMap<String, String>();
		map.put("BillingCycle", "INVOKE_MONTHLY");
		agreement.setServiceAgreementAttributeMap(map);
		StringWriter agreementXml = new StringWriter();
		// No class is passed here, so the shared marshaller and unmarshaller must already know
		// ServiceAgreement; only the attribute map is compared.
		ProvisioningUtil.getMarshaller().marshal(agreement, agreementXml);
		assertEquals(map, ((ServiceAgreement) ProvisioningUtil.getUnMarshaller().unmarshal(new StringReader(agreementXml.toString())))
				.getServiceAgreementAttributeMap());
	}

	@Test
	public void marshallingStaysRightAcrossThreads() throws Exception {
		// Failures are collected rather than asserted inside the threads, because an assertion
		// error on another thread does not fail a JUnit test; four threads add to the list, hence
		// synchronized.
		List<String> wrong = Collections.synchronizedList(new ArrayList<String>());
		List<Thread> threads = new ArrayList<Thread>();
		for (int i = 0; i < 4; i++) {
			// Each thread round-trips its own value, so a result that belongs to another thread
			// shows up as a mismatch.
			String value = "V" + i;
			threads.add(new Thread(() -> {
				for (int n = 0; n < 2000; n++) {
					try {
						LicenseAgreementAttributeValues values = new LicenseAgreementAttributeValues();
						values.setVendorAttribute(value);
						StringWriter xml = new StringWriter();
						ProvisioningUtil.getMarshaller().marshal(values, xml);
						String back = ((LicenseAgreementAttributeValues) ProvisioningUtil.getUnMarshaller()
								.unmarshal(new StringReader(xml.toString()))).getVendorAttribute();
						if (!value.equals(back)) {
							wrong.add(back);
						}
					} catch (Exception ex) {
						wrong.add(ex.toString());
					}
				}
			}));
			threads.get(i).start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// Comparing with an empty list puts every collected value or exception into the failure
		// message.
		assertEquals(Collections.emptyList(), wrong);
	}

	@Test
	public void exceptionMessagesAndCodesComeFromBundles() {
		// The test expects the argument substituted at {0}, code 999 for this text, 100 for an
		// empty key, and 107 when getErrorCode is given null.
		SaaSProvisioningInterfaceException unknown = new SaaSProvisioningInterfaceException("Server says {0}", "no");
		assertEquals("Server says no", unknown.getMessage("en"));
		assertEquals(Integer.valueOf(999), unknown.getErrorCode());
		assertEquals(Integer.valueOf(100), new SaaSProvisioningInterfaceException("").getErrorCode());
		assertEquals(Integer.valueOf(107), ResourceBundleUtil.getInstance().getErrorCode(null));
	}

	@Test
	public void errorCodeComesRightBeforeAnyMessage() throws Exception {
		// the bundle util is a singleton: forget the codes any earlier test loaded
		Field codes = ResourceBundleUtil.class.getDeclaredField("errorCodeBundleMap");
		// The field is not public, so its access is lifted; get(null) works only because it is
		// static.
		codes.setAccessible(true);
		((Properties) codes.get(null)).clear();
		// With the cached codes cleared and no message looked up first, the code must still be
		// 101, so the lookup has to load the codes itself.
		assertEquals(Integer.valueOf(101),
				new SaaSProvisioningInterfaceException("error.saas.unable.to.connect.cloud.directory").getErrorCode());
	}

	@Test
	public void emsConnectionCallsAndStatCheck() throws Exception {
		// Port 0 lets the system choose a free loopback port, which is read back through
		// getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// A path ending in /missing answers 404 with stat fail, giving isValidResponse its
			// failure case.
			boolean missing = ex.getRequestURI().getPath().endsWith("/missing");
			// Without a query, getQuery gives null, written as the text null; '&' is escaped so
			// the reply stays well-formed XML for parseXMLResponse.
			String reply = "<reply><stat>" + (missing ? "fail" : "ok") + "</stat><method>" + ex.getRequestMethod()
					+ "</method><query>" + String.valueOf(ex.getRequestURI().getQuery()).replace("&", "&amp;") + "</query><body>" + body + "</body></reply>";
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(missing ? 404 : 200, bytes.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		String host = "127.0.0.1:" + server.getAddress().getPort();
		EmsConnectionUtilImpl ems = new EmsConnectionUtilImpl();
		try {
			String get = ems.httpGetRequest("a=1&b=2", "/ems/items", host);
			assertTrue(get, get.contains("<method>GET</method><query>a=1&amp;b=2</query>"));
			// getQuery undoes percent escapes but leaves '+' as it is, so this passes only if the
			// plus arrives distinct from the space.
			assertTrue(ems.httpGetRequest("q=a b+c", "/ems/items", host).contains("<query>q=a b+c</query>"));
			assertTrue(ems.isValidResponse(ems.parseXMLResponse(get)));
			// A 5000-character body must reach the server whole and come back in the echo.
			assertTrue(ems.httpPostRequest("x".repeat(5000), "/ems/items", host).contains("<body>" + "x".repeat(5000) + "</body>"));
			assertTrue(ems.httpPutRequest("put-data", "/ems/items", host).contains("<method>PUT</method>"));
			assertTrue(ems.httpRestGetRequest("/ems/items", host).contains("<method>GET</method>"));
			// The 404 reply is expected back as text rather than an exception, and its stat fail
			// makes isValidResponse false.
			String missing = ems.httpDeleteRequest("/ems/missing", host);
			assertTrue(missing, missing.contains("<method>DELETE</method>"));
			assertFalse(ems.isValidResponse(ems.parseXMLResponse(missing)));
		} finally {
			server.stop(0);
		}
		// Once the server is stopped, the call is expected to return the connection error as text
		// containing Connection refused rather than throw it.
		assertTrue(ems.httpRestGetRequest("/ems/items", host).contains("Connection refused"));
	}
}
