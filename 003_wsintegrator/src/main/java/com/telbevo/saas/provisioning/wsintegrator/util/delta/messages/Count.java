/*
 * A mutable counter paired with an optional action. The one-argument and no-argument constructors
 * leave action null, and toString then prints it as "null", e.g. "5 null".
 */
package com.telbevo.saas.provisioning.wsintegrator.util.delta.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ActionType;

/**
 * <p>A counter value and the action to apply with it; the base of the station, identity and
 * interval counts.</p>
 */
public class Count {

	private int value;
	private ActionType action;

	public Count(int value, ActionType action) {
		this.value = value;
		this.action = action;
	}

	public Count(int value) {
		this.value = value;
	}

	public Count() {

	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public ActionType getAction() {
		return action;
	}

	public void setAction(ActionType action) {
		this.action = action;
	}

	/**
	 * <p>Return the string representation of an object.</p>
	 * @return The value and the action, e.g. "5 SET".
	 */
	@Override
	public String toString() {
		return value + " " + action;
	}
}
