/*
 * Carries a notification request under the root element NotificationInputData: the notification
 * name plus its list of NotificationParamAttribute parameters, bound through the public getter and
 * setter pairs. getParameter looks one parameter up by name and throws rather than returning null
 * when it cannot find it.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "NotificationInputData")
public class NotificationInputData {
	String notificationName;
	List<NotificationParamAttribute> listOfParameter;

	/**
	 * @return the notificationName
	 */
	public String getNotificationName() {
		return notificationName;
	}

	/**
	 * @param notificationName
	 *            the notificationName to set
	 */
	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
	}

	/**
	 * @return the listOfParameter
	 */
	public List<NotificationParamAttribute> getListOfParameter() {
		return listOfParameter;
	}

	/**
	 * @param listOfParameter
	 *            the listOfParameter to set
	 */
	public void setListOfParameter(List<NotificationParamAttribute> listOfParameter) {
		this.listOfParameter = listOfParameter;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("NotificationName: ").append(notificationName).append(", ");
		sb.append("Parameter: ").append(listOfParameter);

		return sb.toString();
	}

	/**
	 * Builds a probe holding only the key as its param name and returns the first list element
	 * equal to it, so whether a match is found depends on how NotificationParamAttribute.equals
	 * compares.
	 */
	public NotificationParamAttribute getParameter(String key) {
		if (listOfParameter != null && listOfParameter.size() > 0) {
			NotificationParamAttribute temp = new NotificationParamAttribute();
			temp.setParamName(key);
			for (NotificationParamAttribute x : listOfParameter) {
				if (x.equals(temp)) {
					return x;
				}
			}

			// Reached when the list has entries but none matches; for example, parameters a and b
			// with key c end here.
			throw new IllegalArgumentException("Parameter name - " + key + " is NOT found in the Parameter list");
		} else {
			// A null or empty list ends here with NullPointerException, before any key is
			// compared.
			throw new NullPointerException("Parameter list is either null or empty");
		}
	}

}
