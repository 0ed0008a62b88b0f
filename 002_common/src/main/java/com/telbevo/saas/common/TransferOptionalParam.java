/*
 * Mutable holder for optional transfer inputs: a cookie, an integer interval, and the license
 * state before and after the transfer. Nothing is validated; unset strings are null and interval
 * is 0.
 */
package com.telbevo.saas.common;

public class TransferOptionalParam {
	private String cookie;
	private int interval;
	private String currentLicenseState;
	private String updatedLicenseState;
	public String getCookie() {
		return cookie;
	}
	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	public int getInterval() {
		return interval;
	}
	public void setInterval(int interval) {
		this.interval = interval;
	}
	public String getCurrentLicenseState() {
		return currentLicenseState;
	}
	public void setCurrentLicenseState(String currentLicenseState) {
		this.currentLicenseState = currentLicenseState;
	}
	public String getUpdatedLicenseState() {
		return updatedLicenseState;
	}
	public void setUpdatedLicenseState(String updatedLicenseState) {
		this.updatedLicenseState = updatedLicenseState;
	}
}
