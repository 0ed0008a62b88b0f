/*
 * Maps each notification state to an int code: 0 for none and 1 for grace.
 */
package com.telbevo.saas.common.entitlement;

public enum Notification {
	
	NO_NOTIFICATIONS(0),
    GRACE(1);
	
	private int notification;
	
	Notification(int notification) {
		
		this.notification = notification;
	}
	
	public int getCode() {
		return notification;
	}

}
