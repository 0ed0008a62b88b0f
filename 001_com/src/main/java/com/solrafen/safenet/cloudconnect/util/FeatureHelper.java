/*
 * Static helpers for a Feature: a usability flag, and its license attributes gathered into one
 * list.
 */
package com.solrafen.safenet.cloudconnect.util;

import com.telbevo.saas.common.entitlement.Attribute;
import com.telbevo.saas.common.entitlement.Feature;
import com.telbevo.saas.common.entitlement.LicenseAttributes;

import java.util.ArrayList;
import java.util.List;

public class FeatureHelper {
	public static boolean isUsable(Feature p_Feature) {
		// The comparison is case-sensitive, so null, "TRUE" or any other text counts as not
		// usable.
		return "true".equals(p_Feature.getUsable());
	}

	public static List<Attribute> getAttributes(Feature p_Feature) {
		List<Attribute> list = new ArrayList<Attribute>();
		// Each group's attributes are appended in order into a new list, so no groups gives an
		// empty list.
		for (LicenseAttributes atts : p_Feature.getLicense().getLicenseAttributes()) {
			list.addAll(atts.getAttributes());
		}
		return list;
	}
}
