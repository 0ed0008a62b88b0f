/*
 * Defines five action kinds with int codes 1 to 5. valueOf(int) scans them in declaration order
 * and returns the first one whose code matches, or null when none does.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

public enum ActionType {
	
	NONE(1), SET(2), CANCEL(3),ADD(4),SUB(5);
	
	private int action;

	private ActionType(int action) {
		this.action = action;
	}
	
	public static ActionType valueOf(int action){
		for(ActionType enumItem : ActionType.values()){
			if(enumItem.getAction() == action)
				return enumItem;
		}
		
		return null;
	}
	
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
		
}
