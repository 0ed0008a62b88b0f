/*
 * Creates its LogoutAttributes together with itself; that inner class is non-static, so each
 * instance needs an outer Attributes, and its usage-count multiplier starts at 0.
 */
package com.telbevo.saas.common;

public class Attributes {

	public LogoutAttributes logOutAttributes;

	public Attributes()  {
		this.logOutAttributes = new LogoutAttributes();
	}

	public class LogoutAttributes  {
		private int usageCountMultiplier;

		public LogoutAttributes()  {
			usageCountMultiplier = 0;
		}

		public void setUsageCountMultiplier(int usageCountMultiplier)  {
			this.usageCountMultiplier = usageCountMultiplier;
		}

		public int getUsageCountMultiplier()  {
			return this.usageCountMultiplier;
		}
	}
}
