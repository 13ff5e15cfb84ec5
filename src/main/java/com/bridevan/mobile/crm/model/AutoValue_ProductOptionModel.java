/*
 * Parcelable support for a product option's input rules. The write order is: three nullable
 * strings, seven character-rule flags, the min and max character counts, typeValue, required,
 * order, the option values list and errorMessage. Booleans go out as 1 or 0 and are read back by
 * comparing with 1; the counts and order are plain ints. CREATOR must consume exactly the same
 * sequence, because any mismatch shifts every later field.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * readArrayList returns a raw ArrayList that is passed on as List<ProductOptionValueModel>, which
 * is the unchecked conversion silenced here.
 */
@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null", "unchecked"})
final class AutoValue_ProductOptionModel extends $AutoValue_ProductOptionModel {

    // Argument order matches the read order in createFromParcel.
    AutoValue_ProductOptionModel(String bridevanId, String name, String label, boolean allowSpaces, boolean canContainCharacter, boolean canStartWithCharacter, boolean canEndWithCharacter, boolean canContainNumber, boolean canStartWithNumber, boolean canEndWithNumber, int minChars, int maxChars, String typeValue, boolean required, int order, List<ProductOptionValueModel> values, String errorMessage) {
        super(bridevanId, name, label, allowSpaces, canContainCharacter, canStartWithCharacter, canEndWithCharacter, canContainNumber, canStartWithNumber, canEndWithNumber, minChars, maxChars, typeValue, required, order, values, errorMessage);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    // Nullable references carry a marker, 1 for null and 0 for a value that follows; createFromParcel
    // reads them back in the same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getBridevanId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBridevanId());
        }
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        if (getLabel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLabel());
        }
        // Booleans carry no null marker; the reader treats any value other than 1 as false.
        dest.writeInt(getAllowSpaces() ? 1 : 0);
        dest.writeInt(getCanContainCharacter() ? 1 : 0);
        dest.writeInt(getCanStartWithCharacter() ? 1 : 0);
        dest.writeInt(getCanEndWithCharacter() ? 1 : 0);
        dest.writeInt(getCanContainNumber() ? 1 : 0);
        dest.writeInt(getCanStartWithNumber() ? 1 : 0);
        dest.writeInt(getCanEndWithNumber() ? 1 : 0);
        dest.writeInt(getMinChars());
        dest.writeInt(getMaxChars());
        if (getTypeValue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTypeValue());
        }
        // required and order follow typeValue rather than the other flags, and createFromParcel
        // reads them at that same position.
        dest.writeInt(getRequired() ? 1 : 0);
        dest.writeInt(getOrder());
        if (getValues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // writeList writes the size and then each element with its type, and the reader
            // rebuilds the elements with ProductOptionValueModel's class loader.
            dest.writeList(getValues());
        }
        if (getErrorMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getErrorMessage());
        }
    }

    public static final Parcelable.Creator<AutoValue_ProductOptionModel> CREATOR =
            new Parcelable.Creator<AutoValue_ProductOptionModel>() {
                @Override
                public AutoValue_ProductOptionModel createFromParcel(Parcel in) {
                    // For example, allowSpaces true with the other six flags false writes
                    // 1,0,0,0,0,0,0, which reads back as true followed by six falses.
                    return new AutoValue_ProductOptionModel(
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 1,
                            in.readInt() == 1,
                            in.readInt() == 1,
                            in.readInt() == 1,
                            in.readInt() == 1,
                            in.readInt() == 1,
                            in.readInt() == 1,
                            in.readInt(),
                            in.readInt(),
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 1,
                            in.readInt(),
                            in.readInt() == 0 ? in.readArrayList(ProductOptionValueModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readString() : null
                    );
                }

                @Override
                public AutoValue_ProductOptionModel[] newArray(int size) {
                    return new AutoValue_ProductOptionModel[size];
                }
            };
}
