package com.telbevo.saas.provisioning.wsintegrator.util.delta.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ActionType;

/**
 * <p>Represents the Station count.</p>
 */

public class StationCount extends Count {

	 /**
 	 * Parameterized constructor: Class with two parameter
 	 * counter which takes the user value in the form of integer value and
 	 * Enum action type.
 	 * @param value counter
 	 * @param action action type
 	 */
	public StationCount(int value, ActionType action) {
		// Count keeps the value and action; this class adds only the label used in toString.
		super(value,action);
	}

	/**
 	 * Parameterized constructor: Class with one parameter
 	 * counter which takes the user value in the form of integer value.
 	 * @param value counter
 	 */
	public StationCount(int value) {
		super(value);
	}

	 /**
 	 * Default constructor: Default Constructor
 	 */
	public StationCount() {
	 
	}


	/**
	 * <p>Return the string representation of an object.</p>
	 * @return The string representation of an object. 
	 */
	@Override
	public String toString()
	{
		// The label is "Station ", not the class name, so search logs for that word.
		return "Station "+super.toString();
	}

}
