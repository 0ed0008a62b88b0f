package com.telbevo.saas.provisioning.wsintegrator.util.delta.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ActionType;

/**
 * One attribute value and the action that applies to it.
 */
public class LicenseAttribute {
	private String atribValue;
	private ActionType actionType;

	public LicenseAttribute(String atribValue, ActionType actionType) {
		this.atribValue = atribValue;
		this.actionType = actionType;
	}

	public LicenseAttribute() {

	}

	/**
	 * Gets the value of the atribValue property.
	 * 
	 * @return possible object is {@link String String }
	 */
	public String getAtribValue() {
		return atribValue;
	}

	/**
	 * Sets the value of the atribValue property.
	 * 
	 * @param atribValue
	 *            allowed object is {@link String String }
	 */
	public void setAtribValue(String atribValue) {
		this.atribValue = atribValue;
	}

	/**
	 * Gets the value of the actionType property.
	 * 
	 * @return possible object is {@link ActionType }
	 */
	public ActionType getActionType() {
		return actionType;
	}

	/**
	 * Sets the value of the actionType property.
	 * 
	 * @param actionType
	 *            allowed object is {@link ActionType }
	 */
	public void setActionType(ActionType actionType) {
		this.actionType = actionType;
	}

	/**
	 * <p>Return the string representation of an object.</p>
	 * @return The string representation of an object. 
	 */
	@Override
	public String toString()
	{
		// Returns only the value, so logs and concatenation show the raw value, or null when
		// unset.
		return this.atribValue;
	}
}
