package com.bridevan.mobile.common.view.contact;

import android.text.Editable;

import com.bridevan.common.core.text.SimpleTextWatcher;

/**
 * Re-runs the required field check after each edit and reports the result to the validator's
 * context, which must be a RequiredFieldsValidationListener.
 */
public class RequiredValidationWatcher extends SimpleTextWatcher {

	private final RequiredFieldValidator validator;

	public RequiredValidationWatcher(RequiredFieldValidator validator) {
		this.validator = validator;
	}

	@Override
	public void afterTextChanged(Editable s) {
		boolean valid = validator.validate();
		((RequiredFieldValidator.RequiredFieldsValidationListener) validator.getContext()).onValidate(valid);
	}
}
