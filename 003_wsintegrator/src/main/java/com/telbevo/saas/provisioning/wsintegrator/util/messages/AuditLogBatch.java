/*
 * Groups a list of AuditLogRecord entries with an int index under the JAXB root element
 * AuditLogBatch, so both travel in one XML message.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "AuditLogBatch")
public class AuditLogBatch
{
    /**
     * Stored and returned by reference; it stays null until the setter is called.
     */
    private List<AuditLogRecord> auditlogRecords;
    /**
     * Defaults to 0 when never set; this class only stores it next to the record list and does not
     * relate it to the list size.
     */
    private int lastEntryReadIndex;

    public List<AuditLogRecord> getAuditlogRecords()
    {
        return auditlogRecords;
    }

    public void setAuditlogRecords(List<AuditLogRecord> auditlogRecords)
    {
        this.auditlogRecords = auditlogRecords;
    }

    public int getLastEntryReadIndex()
    {
        return lastEntryReadIndex;
    }

    public void setLastEntryReadIndex(int lastEntryReadIndex)
    {
        this.lastEntryReadIndex = lastEntryReadIndex;
    }

}
