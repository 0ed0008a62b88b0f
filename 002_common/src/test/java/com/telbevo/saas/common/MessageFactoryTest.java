/*
 * Round-trips messages through MessageFactory, which handles batches of node-registry messages,
 * and MessageFactoryEx, which handles one public web-service message at a time. Most tests build
 * messages through a factory, marshal them to XML, read them back, and then check types, field
 * values and order. One test reaches into private fields by reflection to count XStream security
 * permissions. Another runs many threads to check that message identities never repeat.
 */
package com.telbevo.saas.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevo.saas.common.entitlement.Scope;
import com.telbevo.saas.common.message.AuthenticationRequestMessage;
import com.telbevo.saas.common.message.GetInfoRequestMessage;
import com.telbevo.saas.common.message.Message;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.MessageType;
import com.telbevo.saas.common.message.RefreshRegResponseMessage;
import com.telbevo.saas.common.message.RegisterNodeRequestMessage;
import com.telbevo.saas.common.message.SupportNodeResponseMessage;
import com.telbevo.saas.common.message.generator.C2VFeatureDefinition;
import com.telbevo.saas.common.message.generator.Product;
import com.telbevo.saas.common.message.publicws.LoginRequestMessage;
import com.telbevo.saas.common.message.publicws.LoginResponseMessage;
import com.telbevo.saas.common.message.publicws.MessageFactoryEx;
import com.telbevo.saas.common.message.publicws.MessageTypeEx;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.junit.Test;

/**
 * Creating, marshalling and unmarshalling the node-registry and public web-service messages.
 */
public class MessageFactoryTest {

	/**
	 * Stores the URL as the node's properties string, which the round-trip test compares
	 * afterwards.
	 */
	private static NodeInfo node(String id, int status, String url) {
		NodeInfo node = new NodeInfo();
		node.setNodeId(id);
		node.setStatus(status);
		node.setNodeProperties(url);
		return node;
	}

	@Test
	public void nodeMessagesSurviveMarshalling() throws Exception {
		RegisterNodeRequestMessage reg = (RegisterNodeRequestMessage) MessageFactory
				.createRequestMessage(MessageType.REGISTER_NODE_REQUEST_MESSAGE);
		reg.setRegistrationId("R1");
		SupportNodeResponseMessage support = (SupportNodeResponseMessage) MessageFactory
				.createResponseMessage(MessageType.SUPPORTED_NODE_RESPONSE_MESSAGE, 5);
		support.setStatus(0);
		List<NodeInfo> nodes = new ArrayList<NodeInfo>();
		nodes.add(node("n1", 1, "http://127.0.0.1:1/pv"));
		nodes.add(node("n2", 0, "http://127.0.0.1:2/pv"));
		support.setNodeList(nodes);
		RefreshRegResponseMessage refresh = (RefreshRegResponseMessage) MessageFactory
				.createResponseMessage(MessageType.REFRESH_REG_RESPONSE_MESSAGE, 6);
		refresh.setStatus(0);
		refresh.setSupportNodeRespMsg(support);
		Vector<Message> messages = new Vector<Message>();
		messages.add(reg);
		messages.add(support);
		messages.add(refresh);

		// The three messages are written into one XML string and read back as a Vector in the same
		// order, so indexes 0 to 2 match the list built above.
		Vector<Message> back = MessageFactory.unmarshallMessages(MessageFactory.marshallMessages(messages));
		assertEquals(MessageType.REGISTER_NODE_REQUEST_MESSAGE, back.get(0).getMessageType());
		assertEquals("R1", ((RegisterNodeRequestMessage) back.get(0)).getRegistrationId());
		SupportNodeResponseMessage backSupport = (SupportNodeResponseMessage) back.get(1);
		assertEquals(MessageType.SUPPORTED_NODE_RESPONSE_MESSAGE, backSupport.getMessageType());
		assertEquals(2, backSupport.getNodeList().size());
		assertEquals("http://127.0.0.1:1/pv", backSupport.getNodeList().get(0).getNodeProperties());
		// The unmarshalled nodes are new objects, so this hash-based check passes only if
		// NodeInfo's equals and hashCode compare by value.
		assertTrue(new HashSet<NodeInfo>(nodes).containsAll(backSupport.getNodeList()));
		RefreshRegResponseMessage backRefresh = (RefreshRegResponseMessage) back.get(2);
		// The refresh response nests the support response, so the node list must survive one level
		// down, with its order kept.
		assertEquals("n1", backRefresh.getSupportNodeRespMsg().getNodeList().get(0).getNodeId());
	}

	@Test
	public void authenticationResponseReportsItsOwnType() {
		Message message = MessageFactory.createResponseMessage(MessageType.AUTHENTICATE_USER_RESPONSE_MESSAGE, 1);
		assertEquals(MessageType.AUTHENTICATE_USER_RESPONSE_MESSAGE, message.getMessageType());
	}

	@Test
	public void authenticationRequestIsReadWithoutWritingOneFirst() throws Exception {
		// Reads XML for a type that this test never writes. The factory must therefore already
		// know the authentication-request alias without a previous marshal.
		Object read = MessageFactory.unmarshallGenericMsg("<authentication-request>"
				+ "<message-type>AUTHENTICATE_USER_REQUEST_MESSAGE</message-type><message-id>3</message-id>"
				+ "<msg-version>1.1</msg-version></authentication-request>");
		assertEquals("1.1", ((AuthenticationRequestMessage) read).getVersion());
	}

	@Test
	public void messageIdsStayUniqueAcrossThreads() throws Exception {
		Set<Integer> ids = Collections.synchronizedSet(new HashSet<Integer>());
		List<Thread> threads = new ArrayList<Thread>();
		for (int i = 0; i < 8; i++) {
			threads.add(new Thread(() -> {
				for (int n = 0; n < 20000; n++) {
					// createRequestMessage assigns the identity. 8 threads times 20000 calls gives
					// 160000 ids, and any duplicate handed out concurrently would leave the set
					// smaller than that.
					ids.add(MessageFactory.createRequestMessage(MessageType.REGISTER_NODE_REQUEST_MESSAGE).getMessageId());
				}
			}));
			threads.get(i).start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(160000, ids.size());
	}

	@Test
	public void iteratedScopeStillMarshals() throws Exception {
		Scope scope = new Scope();
		scope.add("E1", "P1", new SaaSFeatureNode(7));
		// Moves the original scope past its only entry before marshalling. The copy read back must
		// still yield E1 from its first next call.
		assertTrue(scope.next());
		GetInfoRequestMessage request = (GetInfoRequestMessage) MessageFactory
				.createRequestMessage(MessageType.GET_INFO_REQUEST_MESSAGE);
		request.setScope(scope);
		Vector<Message> messages = new Vector<Message>();
		messages.add(request);

		Scope back = ((GetInfoRequestMessage) MessageFactory.unmarshallMessages(MessageFactory.marshallMessages(messages)).get(0))
				.getScope();
		assertTrue(back.next());
		assertEquals("E1", back.getEID());
	}

	@Test
	public void callerClassesAreAllowedOnce() throws Exception {
		// The first call may add permissions. The count taken after it must not grow when the same
		// classes are passed again, and this holds for both factories.
		MessageFactory.getAliasForAllClasses(Product.class, C2VFeatureDefinition.class);
		int permissions = permissionCount(MessageFactory.class);
		MessageFactory.getAliasForAllClasses(Product.class, C2VFeatureDefinition.class);
		assertEquals(permissions, permissionCount(MessageFactory.class));

		MessageFactoryEx.marshallMessages(new LoginRequestMessage(), Product.class, C2VFeatureDefinition.class);
		permissions = permissionCount(MessageFactoryEx.class);
		MessageFactoryEx.marshallMessages(new LoginRequestMessage(), Product.class, C2VFeatureDefinition.class);
		assertEquals(permissions, permissionCount(MessageFactoryEx.class));
	}

	private static int permissionCount(Class<?> factory) throws Exception {
		// xStreamInstance is static, hence the null owner. securityMapper is looked up on the
		// superclass because getDeclaredField sees only fields declared on the exact class given.
		// These are private names, so if they change the lookup throws NoSuchFieldException.
		Object xstream = field(factory, "xStreamInstance", null);
		Object securityMapper = field(xstream.getClass().getSuperclass(), "securityMapper", xstream);
		return ((List<?>) field(securityMapper.getClass(), "permissions", securityMapper)).size();
	}

	private static Object field(Class<?> type, String name, Object owner) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void publicMessagesMirrorTheClientXml() throws Exception {
		// The XML has no type or identity element; readResolve supplies the type, and featureId
		// stays the string "7".
		LoginRequestMessage login = (LoginRequestMessage) MessageFactoryEx.unmarshallMessages("<loginRequest><user>u1</user>"
				+ "<customer>c1</customer><featureId>7</featureId><machineId>m1</machineId><vendorId>v1</vendorId></loginRequest>");
		assertEquals(MessageTypeEx.LOGIN_REQUEST_MESSAGE, login.getMessageType());
		assertEquals("u1", login.getUser());
		assertEquals("c1", login.getCustomer());
		assertEquals("7", login.getFeatureId());
		assertEquals("m1", login.getMachineId());
		assertEquals("v1", login.getVendorId());

		LoginResponseMessage response = (LoginResponseMessage) MessageFactoryEx
				.createResponseMessage(MessageTypeEx.LOGIN_RESPONSE_MESSAGE, login.getMessageId());
		response.setStatus("FAILURE");
		response.setSessionHandle("h1");
		response.setErrorCode(1023);
		response.setErrorDesc("no licence");
		// Elements follow field declaration order, with two-space indentation and newline
		// separators. No type or identity element appears.
		assertEquals("<loginResponse>\n  <status>FAILURE</status>\n  <sessionHandle>h1</sessionHandle>\n"
				+ "  <errorCode>1023</errorCode>\n  <errorDesc>no licence</errorDesc>\n</loginResponse>",
				MessageFactoryEx.marshallMessages(response));
		assertEquals(MessageTypeEx.REFRESH_REQUEST_MESSAGE,
				MessageFactoryEx.createRequestMessage(MessageTypeEx.REFRESH_REQUEST_MESSAGE).getMessageType());
	}

	@Test
	public void malformedPublicMessageIsError1011() {
		try {
			// A truncated document must surface as LicenseException with code 1011, not as a raw
			// parser exception.
			MessageFactoryEx.unmarshallMessages("<loginRequest>");
			fail();
		} catch (LicenseException ex) {
			assertEquals(1011, ex.getErrorCode());
		}
	}

	@Test
	public void versionsComeFromTheMessages() {
		// initializeVersionInfo runs first. The support-node message is expected at 1.1 and the
		// other three at 1.0.
		SaaSVersion.initializeVersionInfo();
		assertEquals("1.1", SaaSVersion.getSupportNodeMsgVersion());
		assertEquals("1.0", SaaSVersion.getMetaDataMsgVersion());
		assertEquals("1.0", SaaSVersion.getAuthenticationMsgVersion());
		assertEquals("1.0", SaaSVersion.getDeregisterNodeMsgVersion());
	}
}
