/*
 * AutoValue value type holding a free-form string chosen for a product option, built through
 * builder(). SelectedProductOption.getDescription appends this string directly after the option
 * label.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VariableSelectedProductOptionType extends SelectedProductOptionType implements Parcelable {
    public abstract String getValue();

    public static Builder builder() {
        return new AutoValue_VariableSelectedProductOptionType.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder value(String value);
        public abstract VariableSelectedProductOptionType build();
    }
}
