/*
 * Exercises helper classes through their public methods. It covers time formatting and parsing in
 * Util and SaaSDate, the symmetric and certificate helpers in Crypto, fingerprint parsing and
 * hashing in FingerprintUtil, and iteration over a Scope. The threaded test gathers every mismatch
 * or exception into a synchronized list. A failure inside a worker thread then shows in the final
 * assertion instead of being lost with the thread.
 */
package com.telbevo.saas.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevo.saas.common.entitlement.Scope;
import com.telbevo.saas.common.util.FingerprintUtil;
import com.telbevo.saas.common.util.SaaSDate;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

/**
 * Util, SaaSDate, Crypto, FingerprintUtil and Scope.
 */
@SuppressWarnings("deprecation")
public class CommonUtilTest {
	@Test
	public void utilGivesGmtTimeIdsAndReadsStreams() throws Exception {
		// A fixed epoch value keeps the expected text stable. The round trip returns the same
		// instant only because the value has no milliseconds, and the text format has none.
		Date date = new Date(1700000000000L);
		String gmt = Util.getGMTTime(date);
		assertEquals("Tue Nov 14 22:13:20 GMT 2023", gmt);
		assertEquals(date, Util.getLocalTineFromGMTTime(gmt));
		assertTrue(Util.generateUUID().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));

		// Each repeat is seven bytes in UTF-8, because é takes two, so the input is 14000 bytes. A
		// reader that decoded each chunk on its own could split a character and fail the
		// comparison.
		String text = "h\u00e9llo ".repeat(2000);
		ByteArrayInputStream in = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
		assertEquals(text, Util.readStream(new ServletInputStream() {
			@Override
			public int read() {
				return in.read();
			}

			@Override
			public int read(byte[] b, int off, int len) {
				return in.read(b, off, len);
			}

			@Override
			public boolean isFinished() {
				return in.available() == 0;
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setReadListener(ReadListener listener) {
			}
		}));
	}

	@Test
	public void gmtTimeStaysRightAcrossThreads() throws Exception {
		List<String> wrong = Collections.synchronizedList(new ArrayList<String>());
		List<Thread> threads = new ArrayList<Thread>();
		for (int i = 0; i < 4; i++) {
			// The dates are 400 days apart. The long literal makes the product long, since 400
			// days in milliseconds, 34,560,000,000, would overflow an int.
			Date date = new Date(1700000000000L + i * 86400000L * 400);
			threads.add(new Thread(() -> {
				for (int n = 0; n < 5000; n++) {
					try {
						// Each call is wrapped so that an exception is recorded, because an
						// exception thrown in a worker thread would not fail the test.
						if (!date.equals(Util.getLocalTineFromGMTTime(Util.getGMTTime(date)))) {
							wrong.add(Util.getGMTTime(date));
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
		assertEquals(Collections.emptyList(), wrong);
	}

	@Test
	public void saasDateConvertsTimeZones() throws Exception {
		Date date = new Date(1700000000000L);
		assertEquals("2023-11-14 22:13:20", SaaSDate.convertLocalDateToGMTString(date));
		assertEquals(date, SaaSDate.convertGMTStringToLocalDate("2023-11-14 22:13:20"));
		// 330 minutes is 19,800,000 ms. convertToGMTDate subtracts that offset and
		// convertFromGMTToCustomerTZ adds it.
		assertEquals(1700000000000L - 19800000L, SaaSDate.convertToGMTDate(1700000000000L, 330));
		assertEquals(1700000000000L + 19800000L, SaaSDate.convertFromGMTToCustomerTZ(1700000000000L, 330));
		// With the flag true, the result for an instant one hour earlier equals the result with
		// the flag false, so true shifts the time one hour further. For the zero-offset zone name,
		// the flag makes no difference.
		assertEquals(SaaSDate.convertFromGMTToCustomerTZ(new Date(1700000000000L - 60 * 60 * 1000L), "(GMT+05:30) Chennai", true),
				SaaSDate.convertFromGMTToCustomerTZ(date, "(GMT+05:30) Chennai", false));
		assertEquals(SaaSDate.convertFromGMTToCustomerTZ(date, "(GMT) Monrovia", true),
				SaaSDate.convertFromGMTToCustomerTZ(date, "(GMT) Monrovia", false));
	}

	@Test
	public void cryptoRoundTripsAndReadsCertificateExtension() throws Exception {
		Crypto crypto = new Crypto("k3y".getBytes(StandardCharsets.UTF_8));
		byte[] des = crypto.encrypt("secret message");
		assertEquals("secret message", new String(crypto.decrypt(des), StandardCharsets.UTF_8));
		// The output has the same 11 bytes as the input, so no padding is added, and the plain
		// text must not appear in it.
		byte[] cfb = crypto.DESencrypt("odd length!");
		assertEquals(11, cfb.length);
		assertFalse(new String(cfb, StandardCharsets.ISO_8859_1).contains("odd"));
		assertEquals("odd length!", new String(crypto.DESdecrypt(cfb), StandardCharsets.UTF_8));

		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair keys = generator.generateKeyPair();
		// A self-signed certificate, valid from one minute ago to one minute ahead, with a
		// non-critical extension holding a UTF-8 string. Looking up any other OID gives null.
		X509V3CertificateGenerator certGen = new X509V3CertificateGenerator();
		certGen.setSerialNumber(BigInteger.ONE);
		certGen.setIssuerDN(new X500Principal("CN=test"));
		certGen.setSubjectDN(new X500Principal("CN=test"));
		certGen.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
		certGen.setNotAfter(new Date(System.currentTimeMillis() + 60000L));
		certGen.setPublicKey(keys.getPublic());
		certGen.setSignatureAlgorithm("SHA256WithRSA");
		certGen.addExtension(new DERObjectIdentifier("1.2.3.4.5"), false, new DERUTF8String("vendor-42"));
		X509Certificate cert = certGen.generate(keys.getPrivate());
		assertEquals("vendor-42", Crypto.getCertExtensionValue(cert, "1.2.3.4.5"));
		assertNull(Crypto.getCertExtensionValue(cert, "1.2.3.4.6"));
	}

	private static final String FINGERPRINT = "<sentinel_ldk_info><key><id>1</id><type>SL-AdminMode</type>"
			+ "<configuration_info><system_fingerprint><fingerprint_info>"
			+ "<criteria><name>hdd_uid</name><value>12345</value></criteria>"
			+ "<criteria><name>mainboard_uid</name><value>MB-1</value></criteria>"
			+ "</fingerprint_info></system_fingerprint></configuration_info>"
			+ "<product><id>7</id><feature><id>3</id></feature></product></key>"
			+ "<key><id>2</id><type>Other</type></key></sentinel_ldk_info>";

	@Test
	public void fingerprintGivesLockingAttributesAndHash() throws Exception {
		// getLockingAttributes takes the mainboard_uid value as the hash and parses hdd_uid as a
		// long. The second key, which has no fingerprint data, leaves the result unchanged.
		FingerprintDetail detail = FingerprintUtil.getLockingAttributes(FINGERPRINT);
		assertEquals("MB-1", detail.getFingerprintHash());
		assertEquals(12345L, detail.getHarddisk_id());
		assertEquals(FINGERPRINT, detail.getDecodedFingerprint());
		// SHA-1 of "MB-1"
		byte[] sha = java.security.MessageDigest.getInstance("SHA-1").digest("MB-1".getBytes(StandardCharsets.UTF_8));
		// %040x pads the hash to 40 hex digits and keeps leading zeros. Signum 1 makes BigInteger
		// treat the digest bytes as unsigned.
		assertEquals(String.format("%040x", new BigInteger(1, sha)), FingerprintUtil.computeFingerprint(FINGERPRINT).getFingerprintHash());
		try {
			FingerprintUtil.getLockingAttributes("<not-a-fingerprint");
			fail();
		} catch (Exception ex) {
			// Malformed XML comes back as an exception whose message is the error number as text.
			assertEquals("-17009", ex.getMessage());
		}
	}

	@Test
	public void scopeHoldsOneEntitlement() throws Exception {
		Scope scope = new Scope();
		// next on an empty scope returns false. After one add it yields that entry once, and reset
		// rewinds so the same entry comes back.
		assertFalse(scope.next());
		SaaSFeatureNode node = new SaaSFeatureNode();
		node.setFeatureId(9);
		node.setFeatureName("F9");
		scope.add("E1", "P1", node);
		assertTrue(scope.next());
		assertEquals("E1", scope.getEID());
		assertEquals("P1", scope.getProductName());
		assertEquals(Integer.valueOf(9), scope.getFeatureId());
		assertFalse(scope.next());
		try {
			// An add with a null feature node raises code -1020. The first entry stays in place,
			// as the check after reset shows.
			scope.add("E2", "P2", null);
			fail();
		} catch (LicenseException ex) {
			assertEquals(-1020, ex.getErrorCode());
		}
		scope.reset();
		assertTrue(scope.next());
		assertEquals("E1", scope.getEID());
		assertEquals("F9", scope.getFeatureName());
	}
}
