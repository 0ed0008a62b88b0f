package com.castify.common.jaxb;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

/**
 * Stand-in for the maker's JAXB helper base: marshals and unmarshals with one shared context,
 * creating a new Marshaller or Unmarshaller per call, so one instance can serve many threads.
 * What is unmarshalled is validated against the schema when one is given; what is marshalled is
 * not.
 */
public abstract class AbstractJaxbHelper
{
	private final JAXBContext m_Context;
	private final Schema m_Schema;

	protected AbstractJaxbHelper(final JAXBContext p_Context, final URL p_Schema) throws JAXBException
	{
		m_Context = p_Context;
		try
		{
			m_Schema = p_Schema == null ? null
					: SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(p_Schema);
		}
		catch (final Exception ex)
		{
			throw new JAXBException("Cannot load schema " + p_Schema, ex);
		}
	}

	public String marshal(final Object p_Object) throws JAXBException
	{
		final StringWriter writer = new StringWriter();
		m_Context.createMarshaller().marshal(p_Object, writer);
		return writer.toString();
	}

	public <T> T unmarshal(final Class<T> p_Class, final String p_Xml) throws JAXBException
	{
		final Unmarshaller unmarshaller = m_Context.createUnmarshaller();
		unmarshaller.setSchema(m_Schema);
		return unmarshaller.unmarshal(new StreamSource(new StringReader(p_Xml)), p_Class).getValue();
	}
}
