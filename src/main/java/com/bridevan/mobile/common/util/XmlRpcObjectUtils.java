package com.bridevan.mobile.common.util;

import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public class XmlRpcObjectUtils {

	private static final String TAG = XmlRpcObjectUtils.class.getName();

	private final static String EMPTY_STRING = "";
	
	/**
	 * SimpleDateFormat is not thread-safe, so concurrent calls to formatDate on this shared
	 * instance can interfere.
	 */
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");

    static {
        // Formatted dates are always written in the fixed "EST" zone whatever the device zone is.
        DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone("EST"));
    }

	/**
	 * Looks up given key in a Map (XmlRpcStruct) if exists return the value, null otherwise.
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static Object getValue(Map struct, String key) {

		// A key mapped to null and a missing key both give null.
		if (struct.containsKey(key)) {
			return struct.get(key);
		}

		return null;
	}

	/**
	 * Returns value of key as a String
	 * 
	 * This method converts any HTML in the value to plain text.
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static String getStringValue(Map struct, String key) {
		return getStringValue(struct, key, true);
	}
	
	/**
	 * This version of the method will either convert any HTML to plain text or return the value's toString unchanged.
	 * 
	 * @param struct
	 * @param key
	 * @param stripHtml
	 * @return
	 */
	public static String getStringValue(Map struct, String key, boolean stripHtml) {
		
		Object value = getValue(struct, key);
		
		if (value != null) {
			if (stripHtml) {
				// HTML stripping also decodes entities, e.g. "a &amp; b" becomes "a & b".
				return Html.fromHtml(value.toString()).toString();
			} else {
				return value.toString();
			}
		}
		
		return null;
	}

	/**
	 * Returns value of key as a pure Phone Number with formatting removed
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static String getPhoneValue(Map struct, String key) {

		String value = getStringValue(struct, key);
		if (!TextUtils.isEmpty(value)) {
			return PhoneNumberUtils.stripSeparators(value);
		} else {
			return value;
		}
	}
	
	public static String getFormattedPhoneValue(Map struct, String key) {
		String value = getPhoneValue(struct, key);
		if (!TextUtils.isEmpty(value)) {
			return PhoneNumberUtils.formatNumber(value);
		} else {
			return value;
		}
	}
	
	/**
	 * Returns value of key as String but removes any non-digit characters
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static String getNumberStringValue(Map struct, String key) {
		// Every non-digit is dropped, e.g. "(555) 123-4567" gives "5551234567", and a value with
		// no digits gives "".
		String stringValue = getStringValue(struct, key);
		if (stringValue != null) {
			char[] value = stringValue.toCharArray();
			StringBuilder builder = new StringBuilder();
			for (char c : value) {
				if (Character.isDigit(c)) {
					builder.append(c);
				}
			}
			
			return builder.toString();
		}
		
		return null;
	}

	public static String getStringOrEmpty(Map struct, String key) {
		
		String value = getStringValue(struct, key);
		
		if (value == null) {
			return EMPTY_STRING;
		} else {
			return value;
		}
	}
	/**
	 * Parse a String to a long, return 0 if missing or empty
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static long getLongValue(Map struct, String key) {

		String value = getStringValue(struct, key);

		if (TextUtils.isEmpty(value)) {
			return 0;
		}
		
		// The value has already passed through HTML stripping; a non-numeric string throws
		// NumberFormatException.
		return Long.parseLong(value);
	}

	/**
	 * True only if the value is "1".
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static boolean getBooleanValue(Map struct, String key) {

		String value = getStringValue(struct, key);

		// Only the exact string "1" is true; "true", "yes" or null are all false.
		if ("1".equals(value)) {
			return true;
		}

		return false;
	}

	/**
	 * Parse a String to a int, return 0 if missing or empty
	 * 
	 * @param struct
	 * @param key
	 * @return
	 */
	public static int getIntValue(Map struct, String key) {

		String value = getStringValue(struct, key);

		if (TextUtils.isEmpty(value)) {
			return 0;
		}
		
		return Integer.parseInt(value);
	}
	
	public static Date getDateValue(Map struct, String key) {

		// Unlike the other getters this reads the raw map, and a missing key or a non-Date value
		// throws instead of returning null.
		Object value = struct.get(key);

		if (value instanceof Date) {
			return (Date) value;
		}

		throw new IllegalArgumentException("Not a date");
	}
	
	public static String formatDate(Date date) {
		
		if (date != null) {
			return DATE_FORMATTER.format(date);
		}
		
		return null;
	}
}
