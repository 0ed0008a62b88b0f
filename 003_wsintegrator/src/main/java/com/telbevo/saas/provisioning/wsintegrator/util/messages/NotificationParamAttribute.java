/*
 * One name and value parameter of a notification request. equals and hashCode use only paramName,
 * so two entries with the same name and different values count as the same. Two null names are
 * equal, and a null name hashes to 0 so that it agrees with equals.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

/**
 * One named parameter of a notification request. Two parameters are equal when their names are, so
 * NotificationInputData.getParameter finds one with a probe holding only the name.
 */
public class NotificationParamAttribute {

	String paramName;
	String paramValue;

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	@Override
	public boolean equals(Object obj) {
		// Also rejects null and subclasses of other types; the value field never takes part.
		if (!(obj instanceof NotificationParamAttribute)) {
			return false;
		}
		String other = ((NotificationParamAttribute) obj).paramName;
		return paramName == null ? other == null : paramName.equals(other);
	}

	@Override
	public int hashCode() {
		return paramName == null ? 0 : paramName.hashCode();
	}

	@Override
	public String toString() {
		return paramName + "=" + paramValue;
	}
}
