/*
 * Pairs registration with code 0 and activation with code 1. valueOf(int) searches the constants
 * and returns null for any other code, such as 2.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

public enum MachineRegAction {

	MACHINE_REGISTRATION(0), MACHINE_ACTIVATION(1);
	private int machineRegAction;

	private MachineRegAction(int type) {
		setMachineRegAction(type);
	}

	private int setMachineRegAction(int type) {
		this.machineRegAction = type;
		return type;
	}

	public int getType() {
		return this.machineRegAction;
	}

	public static MachineRegAction valueOf(int type)
	{
		for(MachineRegAction enumItem : MachineRegAction.values())
		{
			if(enumItem.getType() == type){
				return enumItem;
			}
		}

		return null;
	}
}
