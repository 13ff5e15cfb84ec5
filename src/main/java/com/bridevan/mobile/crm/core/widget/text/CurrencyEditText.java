/*
 * Rewrites the whole text after every edit. afterTextChanged keeps only the digits, reads them as
 * a whole number of cents, moves the point two places left and writes back the CurrencyUtils
 * dollar string. Every constructor registers the same watcher, so through InfEditText it is also
 * the field's remembered listener.
 */
package com.bridevan.mobile.crm.core.widget.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;

/**
 * Money field that reads the digits typed as cents and shows them as a dollar amount: typing
 * 1, 2, 3, 4 shows $12.34.
 */
public class CurrencyEditText extends InfEditText {

    private final TextWatcher mFormatter = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Deleting the last digit of $12.34 leaves "$12.3", which gives the digits 123, shown
            // as 1.23 after the shift.
            String digits = editable.toString().replaceAll("[^0-9]", "");
            // Text that is empty or has no digits counts as zero cents, so the field is filled
            // with the formatted zero amount instead of going blank.
            BigDecimal cents = digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits);
            String formatted = CurrencyUtils.formatDollarString(cents.movePointLeft(2));
            // The replace calls this again with the formatted text, which then stays as it is.
            if (!formatted.contentEquals(editable)) {
                editable.replace(0, editable.length(), formatted);
            }
        }
    };

    public CurrencyEditText(Context context) {
        super(context);
        addTextChangedListener(mFormatter);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(mFormatter);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(mFormatter);
    }
}
