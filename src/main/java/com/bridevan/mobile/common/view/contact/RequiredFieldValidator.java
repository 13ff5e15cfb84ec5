/*
 * Checks required fields supplied by the context. The context must implement
 * RequiredFieldsValidationListener, or validate throws a RuntimeException. validate returns true
 * as soon as any one listed field has text. It returns false when the list is null or every field
 * is null or empty. onValidate is not called here.
 */
package com.bridevan.mobile.common.view.contact;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class RequiredFieldValidator {
	private static final String TAG = RequiredFieldsValidationListener.class.getName();
	private Context context;
	public RequiredFieldValidator(Context context) {
		this.context = context;
	}
	public boolean validate() {
		if ( context instanceof RequiredFieldsValidationListener) {
			RequiredFieldsValidationListener validationListener = (RequiredFieldsValidationListener) context;
			List<? extends TextView> requiredTextViews = validationListener.getRequiredFields();
			if (requiredTextViews != null) {
				for (TextView textView : requiredTextViews) {
					// Example: fields with texts "" and "Ann" pass because the second one is
					// filled.
					if (textView != null && !TextUtils.isEmpty(textView.getText())) {
						return true;
					}
				}
			}
		}else {
			throw new RuntimeException(RequiredFieldsValidationListener.class.getName() + " is Required!");
		}
		return false;
	}
	public Context getContext() {
		return context;
	}

	/**
	 * Implemented by the context handed to the validator.
	 */
	public interface RequiredFieldsValidationListener {
		/**
		 * return a list of {@link TextView} that are required
		 */
		public List<? extends TextView> getRequiredFields();
		/**
		 * callback to confirm if the editor page can be saved
		 */
		public void onValidate(boolean isValid);
	}
}
