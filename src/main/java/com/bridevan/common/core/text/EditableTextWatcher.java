/*
 * TextWatcher tied to one EditText. It records the field's whole text before each change and
 * clears that copy after the change. It can replace the text without firing its own callbacks, and
 * it can move focus to the next field below.
 */
package com.bridevan.common.core.text;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public class EditableTextWatcher extends SimpleTextWatcher {

    protected String beforeText;
    protected EditText editText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);

        // Copies the whole field rather than the sequence s. setEditText must be called before any
        // edit arrives.
        beforeText = editText.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        beforeText = null;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setText(String text) {
        // Detaching first keeps updateEditText from re-entering this watcher. The watcher is
        // attached again afterwards even if it was not attached before.
        editText.removeTextChangedListener(this);
        updateEditText(text);
        editText.addTextChangedListener(this);
    }

    public void updateEditText(String text) {
        editText.setText(text);
    }

    public void goToNextField() {
        if (editText == null) {
            return;
        }

        // The cast assumes the next focusable view below is an EditText; any other view type
        // throws ClassCastException.
        EditText next = (EditText) editText.focusSearch(View.FOCUS_DOWN);
        if (next != null) {
            next.requestFocus();
        }
    }
}
