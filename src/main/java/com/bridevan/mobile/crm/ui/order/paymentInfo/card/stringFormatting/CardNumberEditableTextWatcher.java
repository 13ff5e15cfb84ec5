/*
 * Replaces the bound editText's content with a formatted card number and restores the cursor near
 * where it was; a null string becomes empty.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting;

import com.bridevan.common.core.text.EditableTextWatcher;

public class CardNumberEditableTextWatcher extends EditableTextWatcher {
    @Override
    public void updateEditText(String formattedString) {
        if (null == formattedString) {
            formattedString = "";
        }

        if (null != editText) {
            int selectionPosition = Math.max(editText.getSelectionStart(), 0);

            editText.setText(formattedString);

            int formattedStringLength = formattedString.length();

            if (selectionPosition > 0) {
                if (selectionPosition > formattedStringLength) {
                    selectionPosition = formattedStringLength;
                }

                // The cursor is first clamped to the new length; if it lands just after a space it
                // moves past it, e.g. "1234 5" with cursor 5 gives 6.
                if (formattedString.charAt(selectionPosition - 1) == ' ') {
                    selectionPosition++;
                }
            }

            editText.setSelection(selectionPosition);
        }
    }
}
