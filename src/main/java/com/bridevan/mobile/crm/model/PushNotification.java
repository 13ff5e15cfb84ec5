/*
 * Static helpers for reading push-notification data maps by DataField key and for mapping a type
 * string onto Type; neither throws on unknown or missing input, falling back to a default instead.
 */
package com.bridevan.mobile.crm.model;

import java.util.Map;

public class PushNotification {

	private PushNotification() {
	}

	public static String getDataValue(Map<String, String> data, DataField field, String defaultValue) {
		String value = defaultValue;
		if (data != null && field != null) {
			String key = field.getKey();
			// A key that is present with a null value returns null, not the default, because
			// containsKey alone decides.
			if (data.containsKey(key)) value = data.get(key);
		}
		return value;
	}

	public static String getDataValue(Map<String, String> data, DataField field) {
		return getDataValue(data, field, null);
	}

	public enum Type {

		UNSUPPORTED, SNAP_TRANSCRIPTION_READY;

		public static Type fromString(String type) {
			Type result = UNSUPPORTED;
			if (type != null) {
				for (Type candidate : values()) {
					// Exact, case-sensitive match on constant names, so null or an unlisted string
					// such as lowercase snap_transcription_ready yields UNSUPPORTED rather than an
					// exception.
					if (candidate.name().equals(type)) {
						result = candidate;
						break;
					}
				}
			}
			return result;
		}
	}

	public enum DataField {

		TITLE("title"),
		BODY("body"),
		BADGE("badge"),
		NOTIFICATION_TYPE("notificationType");

		private String key;

		DataField(String key) {
			this.key = key;
		}

		public String getKey() {
			return this.key;
		}
	}

}
