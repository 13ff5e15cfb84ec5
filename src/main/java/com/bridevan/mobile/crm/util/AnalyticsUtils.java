/*
 * Reports an interaction to analytics as one event named "Interaction" whose "type" attribute is
 * the interaction type's string form.
 */
package com.bridevan.mobile.crm.util;

import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.Interaction;

public class AnalyticsUtils {
	private static final String TAG = AnalyticsUtils.class.getName();
	
	/**
	 * type must be non-null, because its toString is called to build the attribute value.
	 */
	public static void tagInteraction(Analytics analytics, Interaction.Type type) {
		analytics.tagAttributeValueToEvent(
				new AnalyticsEvent("Interaction", "type", type.toString()));
	}
	
}
