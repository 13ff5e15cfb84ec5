/*
 * Abstract focus listener that holds a TextInputLayout and shows error text on it. Subclasses
 * supply onFocusChange and can report problems through setError.
 */
package com.bridevan.common.core.text;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputLayoutFocusChangeListener implements View.OnFocusChangeListener {

    protected TextInputLayout textInputLayout;

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public void setTextInputLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        // Error mode is switched on here, so the layout must not be null; a null layout throws
        // NullPointerException.
        this.textInputLayout.setErrorEnabled(true);
    }

    public void setError(CharSequence error) {
        if (textInputLayout != null) {
            // Passing null clears the layout's current error.
            textInputLayout.setError(error);
        } else {
            // Reached only when textInputLayout is null, so there is no EditText to report on.
            EditText editText = textInputLayout != null ? textInputLayout.getEditText() : null;
            if (editText != null) {
                editText.setError(error);
            }
        }
    }
}
