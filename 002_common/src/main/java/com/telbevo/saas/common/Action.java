/*
 * Each action maps to a distinct power of two, 1 to 16, so codes can be OR-ed into one int.
 */
package com.telbevo.saas.common;

public enum Action {
	DETACH(1),
	CANCEL_DETACH(2),
	SYNC_USAGE(4),
	REMOTE_DETACH(8),
	APPLY_REMOTE_LICENSE(16);	
	
	private int action;
	
	Action(int action)  {
		this.action = action;
	}
	
	public int getAction()  {
		return this.action;
	}
}
