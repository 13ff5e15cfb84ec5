/*
 * Public type for a fixed option choice holding one ProductOptionValueModel. builder returns a
 * package-private Builder whose build rejects a missing value, and the concrete subclass adds
 * parcel support.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcelable;

import com.bridevan.mobile.crm.model.ProductOptionValueModel;

public abstract class FixedSelectedProductOptionType extends SelectedProductOptionType implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_FixedSelectedProductOptionType.Builder();
    }

    public abstract ProductOptionValueModel getValue();

    public abstract static class Builder {
        public abstract FixedSelectedProductOptionType.Builder value(ProductOptionValueModel value);
        public abstract FixedSelectedProductOptionType build();
    }
}
