/*
 * Carries a report request under the root element ReportInputData: the report name plus its list
 * of ReportParamAttribute parameters, bound through the public getter and setter pairs.
 * getParameter finds one parameter by name and throws when it cannot.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ReportInputData")
public class ReportInputData {
	String reportName;
	List<ReportParamAttribute> listOfParameter;

	/**
	 * @return the reportName
	 */
	public String getReportName() {
		return reportName;
	}

	/**
	 * @param reportName
	 *            the reportName to set
	 */
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	/**
	 * @return the listOfParameter
	 */
	public List<ReportParamAttribute> getListOfParameter() {
		return listOfParameter;
	}

	/**
	 * @param listOfParameter
	 *            the listOfParameter to set
	 */
	public void setListOfParameter(List<ReportParamAttribute> listOfParameter) {
		this.listOfParameter = listOfParameter;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("ReportName: ").append(reportName).append(", ");
		sb.append("Parameter: ").append(listOfParameter);

		return sb.toString();
	}

	/**
	 * Builds a probe holding only the key as its param name and returns the first element equal to
	 * it, so matching rests on ReportParamAttribute.equals.
	 */
	public ReportParamAttribute getParameter(String key) {
		if (listOfParameter != null && listOfParameter.size() > 0) {
			ReportParamAttribute temp = new ReportParamAttribute();
			temp.setParamName(key);
			for (ReportParamAttribute x : listOfParameter) {
				if (x.equals(temp)) {
					return x;
				}
			}

			// Reached when the list has entries but none equals the probe, such as key c against
			// parameters a and b.
			throw new IllegalArgumentException("Parameter name - " + key + " is NOT found in the Parameter list");
		} else {
			// A null or empty parameter list ends here with NullPointerException, before any key
			// is compared.
			throw new NullPointerException("Parameter list is either null or empty");
		}
	}
}
