package com.castify.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Stand-in for the maker's properties helper: only the members CloudConnectClient calls.
 */
public class PropertiesHelper
{
	/**
	 * The int value of p_Name, or p_Default when it is missing or not a number.
	 */
	public static int getIntProp(final Properties p_Props, final String p_Name, final int p_Default)
	{
		final String value = p_Props.getProperty(p_Name);
		if (value == null)
		{
			return p_Default;
		}
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (final NumberFormatException ex)
		{
			return p_Default;
		}
	}

	/**
	 * Loads a properties file from p_Url.
	 */
	public static Properties LoadProperties(final URL p_Url) throws IOException
	{
		final Properties props = new Properties();
		try (InputStream in = p_Url.openStream())
		{
			props.load(in);
		}
		return props;
	}
}
