package com.telbevo.saas.provisioning.wsintegrator.util;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * The context, marshaller and unmarshaller are created lazily on first use and cached in static
 * fields. Every later caller gets the same instances.
 */
public class ProvisioningUtil {

	private static JAXBContext jc = null;

	private static Marshaller objMarshaller = null;

	private static Unmarshaller objUnMarshaller = null;

	public static Marshaller getMarshaller() throws JAXBException {
		if ( jc == null )
			jc = JAXBContext.newInstance("com.telbevo.saas.provisioning.wsintegrator.util.messages");
		if ( objMarshaller == null )
			objMarshaller = jc.createMarshaller();

		return objMarshaller;
	}

	public static Unmarshaller getUnMarshaller() throws JAXBException {
		if ( jc == null )
			jc = JAXBContext.newInstance("com.telbevo.saas.provisioning.wsintegrator.util.messages");
		if ( objUnMarshaller == null )
			objUnMarshaller = jc.createUnmarshaller();

		return objUnMarshaller;
	}

}
