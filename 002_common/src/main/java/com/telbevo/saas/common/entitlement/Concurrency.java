/*
 * Serializable XStream bean for a feature's concurrency settings: a seat limit, the Count unit the
 * seats are measured in, and an active session count. All three fields start null, so callers must
 * treat null as unset rather than as zero.
 */
package com.telbevo.saas.common.entitlement;

import java.io.Serializable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("concurrency")
public class Concurrency implements Serializable {
	
	private static final long serialVersionUID = -6315005649171798437L;
	
	@XStreamAlias("seats")
	private Integer seats = null;
        
	@XStreamAlias("count")
	private Count count = null;
	
    @XStreamAlias("activeSessions")
	private Integer activeSessions = null;

	/**
	 * Returns the seats field, which is still written under the XML element seats.
	 */
	public Integer getConcurrentLimit() {
		return seats;
	}

	public void setConcurrentLimit(Integer seats) {
		this.seats = seats;
	}
	
	public Count getCountDefinition() {
		return count;
	}
	
	public void setCountDefinition(Count count) {
		this.count = count;
	}
        
        public Integer getActiveSessions() {
                return activeSessions;
        }
        
        public void setActiveSessions(Integer activeSessions) {
                this.activeSessions = activeSessions;
        }
	
	public enum Count
	{
		STATION,
		LOGIN,
		IDENTITY
	}	
}
