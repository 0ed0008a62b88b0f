/*
 * Supplies a shared JAXB helper built from the entitlement ObjectFactory package and the
 * ws_schema.xsd resource under this class's package path. CloudConnectClient.post uses it to
 * marshal requests and unmarshal responses.
 */
package com.solrafen.safenet.cloudconnect;

import com.castify.common.jaxb.AbstractJaxbHelper;
import com.castify.common.util.ClassHelper;
import com.telbevo.saas.common.entitlement.ObjectFactory;

import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class JaxbHelper extends AbstractJaxbHelper
{
	private static JaxbHelper s_Instance;

	/**
	 * Created on first call, then reused.
	 */
	public static JaxbHelper instance() throws JAXBException
	{
		if (s_Instance == null)
		{
			s_Instance = new JaxbHelper();			
		}
		return s_Instance;
	}
	
	public JaxbHelper() throws JAXBException
	{
		super(getJAXBContext(), getSchemaURL());
	}
	
	private static JAXBContext getJAXBContext() throws JAXBException
	{
		return JAXBContext.newInstance(ClassHelper.getPackageName(ObjectFactory.class));
	}
	
	private static URL getSchemaURL()
	{
		final String base = ClassHelper.packageToPath(JaxbHelper.class);
		return JaxbHelper.class.getClassLoader().getResource(base + "/schema/ws_schema.xsd");
	}
	
}
