package com.telbevo.saas.provisioning.wsintegrator.util.delta.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ActionType;

/**
 * <p>Represents the Detach Interval</p>
 */

public class DetachInterval extends Count {
	 /**
 	 * Parameterized constructor: Class with two parameter
 	 * counter which takes the user value in the form of integer value and
 	 * Enum action type.
 	 * @param value counter
 	 * @param action action type
 	 */
	public DetachInterval(int value, ActionType action) {
		// Count keeps the value and action; this class adds only the label used in toString.
		super(value,action);
	}

	/**
 	 * Parameterized constructor: Class with one parameter
 	 * counter which takes the user value in the form of integer value.
 	 * @param value counter
 	 */
	public DetachInterval(int value) {
		super(value);
	}

	 /**
 	 * Default constructor: Default Constructor
 	 */
	public DetachInterval() {
	 
	}
	/**
	 * <p>Return the string representation of an object.</p>
	 * @return The string representation of an object. 
	 */
	@Override
	public String toString() {
		// The "DetachInterval " prefix tells this count apart from the other Count subclasses in
		// logged text.
		return "DetachInterval "+super.toString();
	}

}
