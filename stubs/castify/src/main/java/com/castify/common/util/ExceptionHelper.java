package com.castify.common.util;

/**
 * Stand-in for the maker's exception helper: only the member CloudConnectClient calls.
 */
public class ExceptionHelper
{
	/**
	 * True when p_Throwable or any cause in its chain is an instance of p_Class.
	 */
	public static boolean containsInstanceOf(final Throwable p_Throwable, final Class<?> p_Class)
	{
		for (Throwable t = p_Throwable; t != null; t = (t.getCause() == t ? null : t.getCause()))
		{
			if (p_Class.isInstance(t))
			{
				return true;
			}
		}
		return false;
	}
}
