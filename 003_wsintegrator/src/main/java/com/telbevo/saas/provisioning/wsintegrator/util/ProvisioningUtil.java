package com.telbevo.saas.provisioning.wsintegrator.util;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * The context is created lazily on first use and cached in a static field. Marshallers and
 * unmarshallers are not thread safe, so each call gets a new one.
 */
public class ProvisioningUtil {

	private static volatile JAXBContext jc = null;

	public static Marshaller getMarshaller() throws JAXBException {
		if ( jc == null )
			jc = JAXBContext.newInstance("com.telbevo.saas.provisioning.wsintegrator.util.messages");
		return jc.createMarshaller();
	}

	public static Unmarshaller getUnMarshaller() throws JAXBException {
		if ( jc == null )
			jc = JAXBContext.newInstance("com.telbevo.saas.provisioning.wsintegrator.util.messages");
		return jc.createUnmarshaller();
	}

}
