/*
 * One name and value column of a report row. JAXB binds the private fields directly because of
 * FIELD access. The XML order is fixed as columnName, then columnValue. toString prints
 * "name=value".
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One column of a ReportDataRow: its name and value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportData", propOrder = { "columnName", "columnValue" })
public class ReportData {

	private String columnName;
	private String columnValue;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnValue() {
		return columnValue;
	}

	public void setColumnValue(String columnValue) {
		this.columnValue = columnValue;
	}

	@Override
	public String toString() {
		return columnName + "=" + columnValue;
	}
}
