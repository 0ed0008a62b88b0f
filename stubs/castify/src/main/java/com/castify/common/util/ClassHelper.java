package com.castify.common.util;

/**
 * Stand-in for the maker's class helper: only the members JaxbHelper calls.
 */
public class ClassHelper
{
	/**
	 * The dotted package name of p_Class.
	 */
	public static String getPackageName(final Class<?> p_Class)
	{
		final String name = p_Class.getName();
		final int idx = name.lastIndexOf('.');
		return idx < 0 ? "" : name.substring(0, idx);
	}

	/**
	 * The package of p_Class as a resource path: slashes, no leading slash.
	 */
	public static String packageToPath(final Class<?> p_Class)
	{
		return getPackageName(p_Class).replace('.', '/');
	}
}
