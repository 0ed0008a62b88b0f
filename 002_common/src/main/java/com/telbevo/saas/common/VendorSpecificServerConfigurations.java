/*
 * Holds one terminal flag, which XStream reads from the terminal-flag element of a
 * vendor-specific-server-configurations document.
 */
package com.telbevo.saas.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("vendor-specific-server-configurations")
public class VendorSpecificServerConfigurations {

	public void setTerminalFlag(Boolean terminalFlag) {
		this.terminalFlag = terminalFlag;
	}

	public Boolean getTerminalFlag() {
		return terminalFlag;
	}
	
	@XStreamAlias("terminal-flag")
    private Boolean terminalFlag =false;

}
