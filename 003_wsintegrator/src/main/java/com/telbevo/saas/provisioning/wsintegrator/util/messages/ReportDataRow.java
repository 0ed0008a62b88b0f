/*
 * Holds one report row as an ordered list of ReportData columns. JAXB binds the row from the
 * field, and callers build it up through addReportData.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportDataRow", propOrder = { "listOfColumns" })
public class ReportDataRow {

	// Starts empty so addReportData needs no prior setter call.
	private List<ReportData> listOfColumns = new ArrayList<ReportData>();

	public void addReportData(ReportData reportData) {
		listOfColumns.add(reportData);
	}

	/**
	 * @return the listOfColumns
	 */
	public List<ReportData> getListOfColumns() {
		return listOfColumns;
	}

	/**
	 * @param listOfColumns
	 *            the listOfColumns to set
	 */
	public void setListOfColumns(List<ReportData> listOfColumns) {
		this.listOfColumns = listOfColumns;
	}

	@Override
	public String toString() {
		// Prints only the column list, so a row appears in the list's own bracketed form.
		return listOfColumns.toString();

	}
}
