/*
 * Rewrites the bound editText with an already formatted expiration string and then places the
 * cursor. The cursor position and old length are read before setText replaces the content. A null
 * string is shown as empty.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting;

import com.bridevan.common.core.text.EditableTextWatcher;

public class CardExpirationEditableTextWatcher extends EditableTextWatcher {
    @Override
    public void updateEditText(String formattedString) {
        if (null == formattedString) {
            formattedString = "";
        }

        if (null != editText) {
            int cursorPosition = Math.max(editText.getSelectionStart(), 0);
            int currentLength = editText.getText().toString().length();

            editText.setText(formattedString);

            if (cursorPosition > 0) {
                int stringLength = formattedString.length();
                int newCharacters = stringLength - currentLength;

                if (newCharacters > 0) {
                    cursorPosition = stringLength;
                }

                // When the formatted result equals beforeText, the cursor steps back one place; a
                // longer result instead sends it to the end.
                if (beforeText.equals(formattedString)) {
                    cursorPosition--;
                }
            }

            try {
                editText.setSelection(cursorPosition);
            } catch (IndexOutOfBoundsException e) {
                editText.setSelection(0);
            }
        }
    }
}
