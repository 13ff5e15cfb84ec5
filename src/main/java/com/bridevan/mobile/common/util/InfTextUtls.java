package com.bridevan.mobile.common.util;

import android.text.TextUtils;
import android.widget.TextView;

public final class InfTextUtls {

    private InfTextUtls() {
    }

    /**
     * The view's text trimmed, or null when the view is null or holds only blanks.
     */
    public static String getTextValue(TextView view) {
        if (view == null || view.getText() == null) {
            return null;
        }
        String text = view.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }
}
