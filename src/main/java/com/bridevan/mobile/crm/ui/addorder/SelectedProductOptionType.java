package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcelable;

/**
 * Subclasses carry the concrete option value; getDescription handles only the fixed and variable
 * kinds.
 */
public abstract class SelectedProductOptionType implements Parcelable {
    // common base type for the value of a selected product option
}
