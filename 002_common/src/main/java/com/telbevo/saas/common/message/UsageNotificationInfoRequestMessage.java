/*
 * Holds a usage-notification request as a Message. It carries an op code, entitlement and
 * container ids, fingerprint, master file, tampering type, client id and vendor id. XStream maps
 * each of these to the alias on its field. Setters store values without checks, and version starts
 * at 1.1.
 */
package com.telbevo.saas.common.message;

import com.telbevo.saas.common.TamperingType;
import com.telbevo.saas.common.UsageInfoOpCodes;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("UsageNotificationInfoRequestMessage")
public class UsageNotificationInfoRequestMessage extends Message {

	@XStreamAlias("msg-version")
	private String version = "1.1";

	/**
	 * Enum-typed, so XStream writes the constant's name as the element text.
	 */
	@XStreamAlias("op-code")
	private UsageInfoOpCodes opCode = null;

	@XStreamAlias("entitlement-id")
	private String eId = null;

	@XStreamAlias("container-id")
	private String containerId;

	@XStreamAlias("fingerprint")
	private String fingerPrint;

	@XStreamAlias("masterFile")
	private String masterFile = null;

	@XStreamAlias("tamperingType")
	private TamperingType tamperingType = null;
	
	@XStreamAlias("clientId")
	private String clientId = null;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public UsageInfoOpCodes getOpCode() {
		return opCode;
	}

	public void setOpCode(UsageInfoOpCodes opCode) {
		this.opCode = opCode;
	}

	public String geteId() {
		return eId;
	}

	public void seteId(String eId) {
		this.eId = eId;
	}

	public String getMasterFile() {
		return masterFile;
	}

	public void setMasterFile(String masterFile) {
		this.masterFile = masterFile;
	}

	public TamperingType getTamperingType() {
		return tamperingType;
	}

	public void setTamperingType(TamperingType tamperingType) {
		this.tamperingType = tamperingType;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getContainerId() {
		return containerId;
	}

	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}

	/**
	 * Fixes the message type to USAGE_NOTIFICATION_INFO_REQUEST_MESSAGE and passes id to the
	 * Message base.
	 */
	public UsageNotificationInfoRequestMessage(int id) {
		super(MessageType.USAGE_NOTIFICATION_INFO_REQUEST_MESSAGE, id);
	}


	public String getFingerPrint() {
		return fingerPrint;
	}

	public void setFingerPrint(String fingerPrint) {
		this.fingerPrint = fingerPrint;
	}

	/**
	 * Declared after the constructor but serialized like the other fields, under vendor-id.
	 */
	@XStreamAlias("vendor-id")
	private String vendorId = null;

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}
}
