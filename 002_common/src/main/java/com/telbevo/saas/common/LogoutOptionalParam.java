/*
 * Holds optional logout input: one Attributes object, which stays null until setAttributes stores
 * one.
 */
package com.telbevo.saas.common;

public class LogoutOptionalParam
{
	private Attributes attributes = null;
	
	public void setAttributes(Attributes attributes)
	{
		this.attributes = attributes;
	}
	
	public Attributes getAttributes()
	{
		return attributes;
	}
}
