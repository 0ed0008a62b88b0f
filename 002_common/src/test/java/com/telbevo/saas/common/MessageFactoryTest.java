package com.telbevo.saas.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevo.saas.common.message.AuthenticationResponseMessage;
import com.telbevo.saas.common.message.Message;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.MessageType;
import com.telbevo.saas.common.message.RefreshRegResponseMessage;
import com.telbevo.saas.common.message.RegisterNodeRequestMessage;
import com.telbevo.saas.common.message.SupportNodeResponseMessage;
import com.telbevo.saas.common.message.publicws.LoginRequestMessage;
import com.telbevo.saas.common.message.publicws.MessageEx;
import com.telbevo.saas.common.message.publicws.MessageFactoryEx;
import com.telbevo.saas.common.message.publicws.MessageTypeEx;
import com.telbevo.saas.common.message.publicws.RefreshRequestMessageEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/**
 * Creating, marshalling and unmarshalling the node-registry and public web-service messages.
 */
public class MessageFactoryTest
{
	private static NodeInfo node(final String p_Id, final int p_Status, final String p_Url)
	{
		final NodeInfo node = new NodeInfo();
		node.setNodeId(p_Id);
		node.setStatus(p_Status);
		node.setNodeProperties(p_Url);
		return node;
	}

	@Test
	public void nodeMessagesSurviveMarshalling() throws Exception
	{
		final RegisterNodeRequestMessage reg = (RegisterNodeRequestMessage) MessageFactory
				.createRequestMessage(MessageType.REGISTER_NODE_REQUEST_MESSAGE);
		reg.setRegistrationId("R1");
		final SupportNodeResponseMessage support = (SupportNodeResponseMessage) MessageFactory
				.createResponseMessage(MessageType.SUPPORTED_NODE_RESPONSE_MESSAGE, 5);
		support.setStatus(0);
		final List<NodeInfo> nodes = new ArrayList<NodeInfo>();
		nodes.add(node("n1", 1, "http://127.0.0.1:1/pv"));
		nodes.add(node("n2", 0, "http://127.0.0.1:2/pv"));
		support.setNodeList(nodes);
		final RefreshRegResponseMessage refresh = (RefreshRegResponseMessage) MessageFactory
				.createResponseMessage(MessageType.REFRESH_REG_RESPONSE_MESSAGE, 6);
		refresh.setStatus(0);
		refresh.setSupportNodeRespMsg(support);
		final Vector<Message> messages = new Vector<Message>();
		messages.add(reg);
		messages.add(support);
		messages.add(refresh);

		final Vector<Message> back = MessageFactory.unmarshallMessages(MessageFactory.marshallMessages(messages));
		assertEquals(MessageType.REGISTER_NODE_REQUEST_MESSAGE, back.get(0).getMessageType());
		assertEquals("R1", ((RegisterNodeRequestMessage) back.get(0)).getRegistrationId());
		final SupportNodeResponseMessage backSupport = (SupportNodeResponseMessage) back.get(1);
		assertEquals(MessageType.SUPPORTED_NODE_RESPONSE_MESSAGE, backSupport.getMessageType());
		assertEquals(2, backSupport.getNodeList().size());
		assertEquals("http://127.0.0.1:1/pv", backSupport.getNodeList().get(0).getNodeProperties());
		assertEquals(0, backSupport.getNodeList().get(1).getStatus());
		final RefreshRegResponseMessage backRefresh = (RefreshRegResponseMessage) back.get(2);
		assertEquals("n1", backRefresh.getSupportNodeRespMsg().getNodeList().get(0).getNodeId());
	}

	@Test
	public void responseMessagesReportTheirOwnType()
	{
		assertEquals(MessageType.AUTHENTICATE_USER_RESPONSE_MESSAGE,
				MessageFactory.createResponseMessage(MessageType.AUTHENTICATE_USER_RESPONSE_MESSAGE, 1).getMessageType());
		assertTrue(MessageFactory.createResponseMessage(MessageType.AUTHENTICATE_USER_RESPONSE_MESSAGE, 1) instanceof AuthenticationResponseMessage);
		for (final MessageType type : new MessageType[] { MessageType.DEREG_NODE_RESPONSE_MESSAGE, MessageType.DELETE_RESPONSE_MESSAGE,
				MessageType.USAGE_NOTIFICATION_INFO_RESPONSE_MESSAGE, MessageType.METADATA_RESPONSE_MESSAGE })
		{
			assertEquals(type, MessageFactory.createResponseMessage(type, 2).getMessageType());
		}
	}

	@Test
	public void publicMessagesKeepTheirType() throws Exception
	{
		final MessageEx login = MessageFactoryEx.createRequestMessage(MessageTypeEx.LOGIN_REQUEST_MESSAGE);
		final String xml = MessageFactoryEx.marshallMessages(login);
		assertEquals("<loginRequest/>", xml);
		final MessageEx back = MessageFactoryEx.unmarshallMessages(xml);
		assertTrue(back instanceof LoginRequestMessage);
		assertEquals(MessageTypeEx.LOGIN_REQUEST_MESSAGE, back.getMessageType());

		final MessageEx refresh = MessageFactoryEx.createRequestMessage(MessageTypeEx.REFRESH_REQUEST_MESSAGE);
		assertTrue(refresh instanceof RefreshRequestMessageEx);
		assertEquals(MessageTypeEx.REFRESH_REQUEST_MESSAGE, refresh.getMessageType());
		assertEquals(MessageTypeEx.REFRESH_REQUEST_MESSAGE,
				MessageFactoryEx.unmarshallMessages(MessageFactoryEx.marshallMessages(refresh)).getMessageType());
	}

	@Test
	public void malformedPublicMessageIsError1011()
	{
		try
		{
			MessageFactoryEx.unmarshallMessages("<loginRequest>");
			fail();
		}
		catch (final LicenseException ex)
		{
			assertEquals(1011, ex.getErrorCode());
		}
	}

	@Test
	public void versionsComeFromTheMessages()
	{
		SaaSVersion.initializeVersionInfo();
		assertEquals("1.1", SaaSVersion.getSupportNodeMsgVersion());
		assertEquals("1.0", SaaSVersion.getMetaDataMsgVersion());
		assertEquals("1.0", SaaSVersion.getAuthenticationMsgVersion());
		assertEquals("1.0", SaaSVersion.getDeregisterNodeMsgVersion());
	}
}
