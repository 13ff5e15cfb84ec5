/*
 * Mutable holder for a phone number with its type and optional extension; getDialableNumber joins
 * number and extension into the string the call and SMS managers dial.
 */
package com.bridevan.mobile.crm.communication.common;

import com.bridevan.common.utils.StringUtils;

public class PhoneNumber {

	private String type;
	private String number;
	private String extension;

	public PhoneNumber() {
	}

	/**
	 * Leaves the extension null, so getDialableNumber yields the bare number.
	 */
	public PhoneNumber(String type, String number) {
		this(type, number, null);
	}

	public PhoneNumber(String type, String number, String extension) {

		this.type = type;
		this.number = number;
		this.extension = extension;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	/**
	 * Returns null when number is empty per StringUtils.isEmpty, so callers must handle null; the
	 * extension is appended after a semicolon only when it is non-empty, e.g. number 5551234 with
	 * extension 12 gives 5551234;12.
	 */
	public String getDialableNumber() {

		String dialableNumber = null;
		if (!StringUtils.isEmpty(number)) {

			dialableNumber = number;
			if (!StringUtils.isEmpty(extension)) {
				dialableNumber += ";" + extension;
			}
		}

		return dialableNumber;
	}

	@Override
	public String toString() {
		return "PhoneNumber{" +
				"type='" + type + '\'' +
				", number='" + number + '\'' +
				", extension='" + extension + '\'' +
				'}';
	}
}
