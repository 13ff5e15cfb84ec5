/*
 * Holds a field that failed validation, the view to scroll to, and a message format.
 * getValidationResultMessage puts the field's current text into the format, or an empty string
 * when the field is empty.
 */
package com.bridevan.mobile.common.view.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public class InValidEditTextField {

	public static final String INVALID_EMAIL_MESSAGE_FORMAT = "\"%s\" is not a valid email";
	public static final String INVALID_WEBSITE_MESSAGE_FORMAT = "\"%s\" is not a valid website";
	private EditText fieldEdit;
	private View scrollToField;
	private String format;

	/**
	 * Scrolls to the field itself.
	 */
	public InValidEditTextField(EditText fieldEdit, String format) {
		this(fieldEdit, fieldEdit, format);
	}

	public InValidEditTextField(EditText fieldEdit, View scrollToField, String format) {
		super();
		this.fieldEdit = fieldEdit;
		this.scrollToField = scrollToField;
		this.format = format;
	}

	public String getValidationResultMessage() {

		// Example: the text abc with INVALID_EMAIL_MESSAGE_FORMAT gives "abc" is not a valid
		// email.
		String fieldText = !TextUtils.isEmpty(fieldEdit.getText()) ? fieldEdit.getText().toString() : "";
		return String.format(format, fieldText);
	}

	public EditText getFieldEdit() {
		return fieldEdit;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public View getScrollToField() {
		return scrollToField;
	}
}
