/*
 * Adds no behaviour to ViewPager; the two constructors are the ones needed to create it in code
 * and to inflate it from layout attributes.
 */
package com.bridevan.mobile.crm.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's horizontal pager, used from layouts.
 */
public class InfViewPager extends ViewPager {

    public InfViewPager(Context context) {
        super(context);
    }

    public InfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
