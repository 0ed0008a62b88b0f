/*
 * Wraps notification results for XML under the root element NotificationDataSet: a total count, a
 * list of NotificationDataRow rows and an indexParameter string. JAXB binds the three public
 * getter and setter pairs, with element names set on the getters. Rows can also be appended one at
 * a time through addNotificationDataRow.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the schema type anonymous, and propOrder fixes the element order: the
 * total first, then the rows, then indexParameter.
 */
@XmlType(name = "", propOrder = { "totalNotifications", "listOfNotifications", "indexParameter" })
@XmlRootElement(name = "NotificationDataSet")
public class NotificationDataSet {

	// Set on its own and never computed from listOfNotifications, so nothing here keeps it equal
	// to the number of rows held.
	private long totalNotifications;
	private List<NotificationDataRow> listOfNotifications = new ArrayList<NotificationDataRow>();
	private String indexParameter;

	/**
	 * @return the totalNotifications
	 */
	@XmlElement(name = "totalNotifications")
	public long getTotalNotifications() {
		return totalNotifications;
	}

	/**
	 * @param totalNotifications
	 *            the totalNotifications to set
	 */
	public void setTotalNotifications(long totalNotifications) {
		this.totalNotifications = totalNotifications;
	}

	public void addNotificationDataRow(NotificationDataRow singleNotification) {
		listOfNotifications.add(singleNotification);
	}

	/**
	 * @return the listOfNotifications
	 */
	@XmlElement(name = "listOfNotifications")
	public List<NotificationDataRow> getListOfNotifications() {
		// Returns the live list, so rows added to the returned list change this object directly.
		return listOfNotifications;
	}

	/**
	 * @param listOfNotifications
	 *            the listOfNotifications to set
	 */
	public void setListOfNotifications(List<NotificationDataRow> listOfNotifications) {
		this.listOfNotifications = listOfNotifications;
	}

	/**
	 * @return the indexParameter
	 */
	@XmlElement(name = "indexParameter")
	public String getIndexParameter() {
		return indexParameter;
	}

	/**
	 * @param indexParameter
	 *            the indexParameter to set
	 */
	public void setIndexParameter(String indexParameter) {
		this.indexParameter = indexParameter;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// Leaves out indexParameter, so two sets that differ only in that value print the same
		// text.
		sb.append("TotalRecords: ").append(totalNotifications).append(", ");
		sb.append("List of NotificationDataRow: ").append(listOfNotifications.toString());

		return sb.toString();
	}

}
