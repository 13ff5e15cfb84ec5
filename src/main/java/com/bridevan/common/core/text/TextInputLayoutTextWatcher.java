/*
 * Adds error reporting to EditableTextWatcher. Errors go to the TextInputLayout when one is set,
 * otherwise to the bound EditText, and are dropped when neither is set.
 */
package com.bridevan.common.core.text;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends EditableTextWatcher with additional functionality for TextInputLayout
 */
public class TextInputLayoutTextWatcher extends EditableTextWatcher {

    protected TextInputLayout textInputLayout;

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public void setTextInputLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        // A null argument throws here, because error mode is switched on right away.
        this.textInputLayout.setErrorEnabled(true);
    }

    public void setError(CharSequence error) {
        if (textInputLayout != null) {
            textInputLayout.setError(error);
        } else if (editText != null) {
            editText.setError(error);
        }
    }
}
