/*
 * Wraps report results for XML under the root element ReportDataSet: a record total and a list of
 * ReportDataRow rows. They are bound through the getter and setter pairs, with element names set
 * on the getters, and rows can be appended through addReportDataRow.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", propOrder = { "totalRecords", "listOfRecords" })
@XmlRootElement(name = "ReportDataSet")
public class ReportDataSet {

	// Set on its own and never computed from listOfRecords, so the two values may differ.
	private long totalRecords;
	private List<ReportDataRow> listOfRecords = new ArrayList<ReportDataRow>();

	/**
	 * @return the totalRecords
	 */
	@XmlElement(name = "TotalRecords")
	public long getTotalRecords() {
		return totalRecords;
	}

	/**
	 * @param totalRecords
	 *            the totalRecords to set
	 */
	public void setTotalRecords(long totalRecords) {
		this.totalRecords = totalRecords;
	}

	// Each row appended here is written as one repeated ReportDataRow element, since the list
	// getter declares no wrapper element.
	public void addReportDataRow(ReportDataRow record) {
		listOfRecords.add(record);
	}

	/**
	 * @return the listOfRecords
	 */
	@XmlElement(name = "ReportDataRow")
	public List<ReportDataRow> getListOfRecords() {
		return listOfRecords;
	}

	/**
	 * @param listOfRecords
	 *            the listOfRecords to set
	 */
	public void setListOfRecords(List<ReportDataRow> listOfRecords) {
		this.listOfRecords = listOfRecords;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("TotalRecords: ").append(totalRecords).append(", ");
		sb.append("List of ReportDataRow: ").append(listOfRecords.toString());

		return sb.toString();
	}
}
