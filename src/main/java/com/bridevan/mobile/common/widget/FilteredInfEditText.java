package com.bridevan.mobile.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of a SearchBox, inflated from its layout.
 */
public class FilteredInfEditText extends AppCompatEditText {

    public FilteredInfEditText(Context context) {
        super(context);
    }

    public FilteredInfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
