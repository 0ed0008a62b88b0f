/*
 * Shows both message paths of the library. A node registration request is built, marshalled as a
 * list and read back with MessageFactory. A login request is parsed from literal XML with
 * MessageFactoryEx. The casts assume each factory returns the concrete class for the type or
 * element given.
 */
package com.telbevo.saas.common.example;

import com.telbevo.saas.common.message.Message;
import com.telbevo.saas.common.message.MessageFactory;
import com.telbevo.saas.common.message.MessageType;
import com.telbevo.saas.common.message.RegisterNodeRequestMessage;
import com.telbevo.saas.common.message.publicws.LoginRequestMessage;
import com.telbevo.saas.common.message.publicws.MessageFactoryEx;

import java.util.Vector;

/**
 * Example use of the library: creates a node-registry message with MessageFactory, marshals it and
 * reads it back, then reads a loginRequest as the licensing client sends it with MessageFactoryEx,
 * and prints what it read.
 */
public class MessageExample {

	public static void main(String[] args) throws Exception {
		// The cast holds only if the factory builds a RegisterNodeRequestMessage for this type.
		RegisterNodeRequestMessage register = (RegisterNodeRequestMessage) MessageFactory
				.createRequestMessage(MessageType.REGISTER_NODE_REQUEST_MESSAGE);
		register.setRegistrationId("REG-1");
		register.setNodeDescription("example node");
		Vector<Message> messages = new Vector<Message>();
		messages.add(register);
		// Even a single message is marshalled as a list, so the list holds just this one entry.
		String xml = MessageFactory.marshallMessages(messages);
		System.out.println(xml);
		// Reads back the first and only message of the marshalled list.
		RegisterNodeRequestMessage read = (RegisterNodeRequestMessage) MessageFactory.unmarshallMessages(xml).get(0);
		System.out.println("Read " + read.getMessageType() + " " + read.getMessageId() + ": registration "
				+ read.getRegistrationId() + ", node " + read.getNodeDescription());

		// The root element loginRequest selects the class, and each child element fills the field
		// of the same name.
		LoginRequestMessage login = (LoginRequestMessage) MessageFactoryEx.unmarshallMessages("<loginRequest><user>alice</user>"
				+ "<customer>ExampleCustomer</customer><featureId>1</featureId><machineId>machine-1</machineId>"
				+ "<vendorId>vendor-1</vendorId></loginRequest>");
		System.out.println("Read " + login.getMessageType() + ": user " + login.getUser() + ", customer " + login.getCustomer()
				+ ", feature " + login.getFeatureId() + ", machine " + login.getMachineId() + ", vendor " + login.getVendorId());
	}
}
