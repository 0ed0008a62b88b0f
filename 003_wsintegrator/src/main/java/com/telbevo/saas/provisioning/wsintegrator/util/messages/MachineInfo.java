/*
 * Carries one machine registration request as the XML root element MachineInfo. It holds an eid, a
 * machine fingerprint, the MachineRegAction to take and a tenentName, and JAXB binds them through
 * the public getter and setter pairs.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.MachineRegAction;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "MachineInfo")
public class MachineInfo {

	private String eid;
	private String machineFingerPrint;
	private MachineRegAction machineRegAction;
	private String tenentName;

	/**
	 * JAXB needs this no-argument constructor to create the object before it fills the properties
	 * through the setters.
	 */
	public MachineInfo() {
		super();
	}

	/**
	 * Sets all four values at once for callers building a message in code; none of them is checked
	 * for null.
	 */
	public MachineInfo(String eid, String machineFingerPrint, MachineRegAction machineRegAction, String tenentName) {
		
		this.eid = eid;
		this.machineFingerPrint = machineFingerPrint;
		this.machineRegAction = machineRegAction;
		this.tenentName = tenentName;
	}
	
	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getMachineFingerPrint() {
		return machineFingerPrint;
	}

	public void setMachineFingerPrint(String machineFingerPrint) {
		this.machineFingerPrint = machineFingerPrint;
	}

	public MachineRegAction getMachineRegAction() {
		return machineRegAction;
	}

	public void setMachineRegAction(MachineRegAction machineRegAction) {
		this.machineRegAction = machineRegAction;
	}

	public String getTenentName() {
		return tenentName;
	}

	public void setTenentName(String tenentName) {
		this.tenentName = tenentName;
	}
}
