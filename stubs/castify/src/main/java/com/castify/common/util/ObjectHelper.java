package com.castify.common.util;

/**
 * Stand-in for the maker's object helper: only the member CloudConnectClient calls.
 */
public class ObjectHelper
{
	/**
	 * Null-safe equality: two nulls are equal.
	 */
	public static boolean equals(final Object p_First, final Object p_Second)
	{
		return p_First == null ? p_Second == null : p_First.equals(p_Second);
	}
}
