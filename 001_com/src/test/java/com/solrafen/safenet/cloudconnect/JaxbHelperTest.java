/*
 * Checks the XML layer and the error-code lookup. A full reply tree built with ObjectFactory is
 * marshalled and unmarshalled through JaxbHelper.instance(), and the deepest values are compared.
 * Parsing replies is also tested: a FAILED reply keeps its numeric errorCode, and a reply without
 * status is rejected. ErrorCode.fromCode is checked for two cases: a null code, and a code with no
 * mapping.
 */
package com.solrafen.safenet.cloudconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.telbevo.saas.common.entitlement.Attribute;
import com.telbevo.saas.common.entitlement.Entitlement;
import com.telbevo.saas.common.entitlement.Feature;
import com.telbevo.saas.common.entitlement.GetInfoResponse;
import com.telbevo.saas.common.entitlement.License;
import com.telbevo.saas.common.entitlement.LicenseAttributes;
import com.telbevo.saas.common.entitlement.ObjectFactory;
import com.telbevo.saas.common.entitlement.Product;
import com.telbevo.saas.common.entitlement.RegisterResponse;

import org.junit.Test;

/**
 * XML binding of the service messages, replies checked against the shipped schema.
 */
public class JaxbHelperTest
{
	@Test
	public void getInfoResponseRoundTripsThroughSchema() throws Exception
	{
		// The tree is entitlement → product → feature → license → licenseAttributes → attribute,
		// with one element at each level, so index 0 reaches every level.
		final ObjectFactory factory = new ObjectFactory();
		final Attribute attribute = factory.createAttribute();
		attribute.setName("user");
		attribute.setValue("alice");
		final LicenseAttributes attributes = factory.createLicenseAttributes();
		attributes.getAttributes().add(attribute);
		final License license = factory.createLicense();
		license.setLicenseModelType("Perpetual");
		license.getLicenseAttributes().add(attributes);
		final Feature feature = factory.createFeature();
		feature.setId("7");
		feature.setUsable("true");
		feature.setLicense(license);
		final Product product = factory.createProduct();
		product.setName("P");
		product.getFeatures().add(feature);
		final Entitlement entitlement = factory.createEntitlement();
		entitlement.setEntitlementId("E1");
		entitlement.setTimeZone("GMT");
		entitlement.getProducts().add(product);
		final GetInfoResponse res = factory.createGetInfoResponse();
		res.setStatus("OK");
		res.getEntitlements().add(entitlement);

		// The same JaxbHelper instance marshals the tree and reads it back. Only the values
		// checked below must survive.
		final String xml = JaxbHelper.instance().marshal(res);
		final GetInfoResponse back = JaxbHelper.instance().unmarshal(GetInfoResponse.class, xml);
		final Feature backFeature = back.getEntitlements().get(0).getProducts().get(0).getFeatures().get(0);
		assertEquals("7", backFeature.getId());
		assertEquals("true", backFeature.getUsable());
		// Reaches the deepest value through the license's first licenseAttributes group and that
		// group's first attribute.
		assertEquals("alice", backFeature.getLicense().getLicenseAttributes().get(0).getAttributes().get(0).getValue());
	}

	@Test
	public void errorReplyIsReadAndInvalidReplyRejected() throws Exception
	{
		// The errorCode text "1027" must come back as the Integer 1027.
		final RegisterResponse res = JaxbHelper.instance().unmarshal(RegisterResponse.class,
				"<registerResponse><status>FAILED</status><errorCode>1027</errorCode><errorDesc>Authentication Failed</errorDesc></registerResponse>");
		assertEquals(Integer.valueOf(1027), res.getErrorCode());
		try
		{
			// This reply has no status element, and -5 is negative. The catch accepts any
			// Exception, so either reason passes.
			JaxbHelper.instance().unmarshal(RegisterResponse.class, "<registerResponse><errorCode>-5</errorCode></registerResponse>");
			fail("schema must reject a reply without status");
		}
		catch (final Exception ex)
		{
			// expected
		}
	}

	@Test
	public void errorCodeMapping()
	{
		// A missing code maps to WS_ERROR_CODE_NOT_SPECIFIED, while a number with no mapping, such
		// as 4242, maps to WS_UNKNOWN.
		assertEquals(ErrorCode.WS_ERROR_CODE_NOT_SPECIFIED, ErrorCode.fromCode(null));
		assertEquals(ErrorCode.WS_UNKNOWN, ErrorCode.fromCode(4242));
	}
}
