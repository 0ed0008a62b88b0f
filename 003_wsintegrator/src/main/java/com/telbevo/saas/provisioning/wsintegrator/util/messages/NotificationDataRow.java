/*
 * Holds one notification row as an ordered list of NotificationData columns. JAXB binds the row
 * from the field, and callers fill it one column at a time through addNotificationData.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationDataRow", propOrder = { "listOfColumns" })
public class NotificationDataRow {

	// Starts as an empty list so addNotificationData works without a prior setListOfColumns call.
	private List<NotificationData> listOfColumns = new ArrayList<NotificationData>();

	public void addNotificationData(NotificationData notificationData) {
		listOfColumns.add(notificationData);
	}

	/**
	 * @return the listOfColumns
	 */
	public List<NotificationData> getListOfColumns() {
		return listOfColumns;
	}

	/**
	 * @param listOfColumns
	 *            the listOfColumns to set
	 */
	public void setListOfColumns(List<NotificationData> listOfColumns) {
		// Replaces the list itself; passing null makes later add and toString calls throw
		// NullPointerException.
		this.listOfColumns = listOfColumns;
	}

	@Override
	public String toString() {
		return listOfColumns.toString();

	}

}
