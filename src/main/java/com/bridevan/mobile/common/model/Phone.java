/*
 * A phone slot as a serializable value with no setters. A slot counts as empty when it has no
 * number, whatever its type or extension.
 */
package com.bridevan.mobile.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One of a contact's phone slots: number, extension and type label.
 */
public class Phone implements Serializable {

	private String number;
	private String extension;
	private String type;

	public Phone(String number, String extension, String type) {
		this.number = number;
		this.extension = extension;
		this.type = type;
	}

	public String getNumber() {
		return number;
	}

	public String getExtension() {
		return extension;
	}

	public String getType() {
		return type;
	}

	public boolean isEmpty() {
		return TextUtils.isEmpty(number);
	}

	public boolean hasExtendsion() {
		return !TextUtils.isEmpty(extension);
	}

	/**
	 * The number with its extension after a ',' (a dialling pause), e.g. "555-1234,99"; the entry
	 * form splits it back on that ','.
	 */
	public String getDialFullNumber() {
		// hasExtendsion treats "" like null, so an empty extension adds no comma and the number is
		// returned alone.
		return hasExtendsion() ? number + "," + extension : number;
	}
}
