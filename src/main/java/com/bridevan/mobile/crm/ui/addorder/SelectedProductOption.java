/*
 * AutoValue model pairing one product option with the value chosen for it, which is either fixed
 * or variable. newInstance is a shortcut over the builder. equals and hashCode compare both
 * properties and tolerate nulls. getDescription renders the pair as label and value text for
 * display.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.bridevan.mobile.crm.model.ProductOptionModel;

@AutoValue
public abstract class SelectedProductOption implements Parcelable {
    public abstract ProductOptionModel getOption();
    public abstract SelectedProductOptionType getValue();

    public static Builder builder() {
        return new AutoValue_SelectedProductOption.Builder();
    }

    /**
     * Both properties are required by the AutoValue builder, so build() fails if either is left
     * null.
     */
    public static final SelectedProductOption newInstance(ProductOptionModel option, SelectedProductOptionType value) {
        return builder().option(option).value(value).build();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder option(ProductOptionModel option);
        public abstract Builder value(SelectedProductOptionType value);
        public abstract SelectedProductOption build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SelectedProductOption that = (SelectedProductOption) o;

        ProductOptionModel thisOption = getOption();
        SelectedProductOptionType thisValue = getValue();

        ProductOptionModel thatOption = that.getOption();
        SelectedProductOptionType thatValue = that.getValue();

        return (thisOption != null ? thisOption.equals(thatOption) : thatOption == null) &&
                (thisValue != null ? thisValue.equals(thatValue) : thatValue == null);
    }

    @Override
    public int hashCode() {
        ProductOptionModel option = getOption();
        SelectedProductOptionType value = getValue();
        int result = 0;

        // Combines, with the 31 multiplier, the option and then the value, using 0 for a null
        // part, in step with equals.
        result = 31 * result + (option != null ? option.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);

        return result;
    }

    public String getDescription() {
        StringBuilder productDescriptionBuilder = new StringBuilder();

        productDescriptionBuilder.append(getOption().getLabel());
        productDescriptionBuilder.append(": ");

        SelectedProductOptionType optionType = getValue();

        // A fixed value contributes its display description, and any other value is treated as a
        // variable one whose string is appended as is; for example label Size with variable value
        // XL gives Size: XL.
        if (optionType instanceof FixedSelectedProductOptionType) {
            productDescriptionBuilder.append(((FixedSelectedProductOptionType) optionType).getValue().getDisplayDescription());
        } else {
            productDescriptionBuilder.append(((VariableSelectedProductOptionType) optionType).getValue());
        }

        return productDescriptionBuilder.toString();
    }
}
