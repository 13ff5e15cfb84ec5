/*
 * Lets InfContactModel values cross Android Parcels by flattening all seventeen properties in a
 * fixed order. writeToParcel puts an int marker before each property, 1 for null and 0 for a value
 * that follows. CREATOR reads the same markers in the same order to rebuild an
 * AutoValue_InfContactModel. Strings go through writeString, the cached date through Java
 * serialization, and each nested list through writeList, so list elements must be types the Parcel
 * can write. Any change to the set or order of properties has to be made in both methods alike.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfContactModel extends $AutoValue_InfContactModel {

    // Forwards the seventeen properties to the parent in declaration order; createFromParcel
    // relies on this same order.
    AutoValue_InfContactModel(String bridevanId, String firstName, String lastName, String company, String jobTitle, String leadsource, String notes, String website, Date cachedDate, List<InfEmailAddressModel> emailAddresses, List<InfInteractionModel> interactions, List<OrderModel> orders, List<InfPhoneNumberModel> phoneNumbers, List<InfPhysicalAddressModel> physicalAddresses, List<InfTagModel> tags, List<InfTaskModel> tasks, List<InfNoteModel> contactNotes) {
        super(bridevanId, firstName, lastName, company, jobTitle, leadsource, notes, website, cachedDate, emailAddresses, interactions, orders, phoneNumbers, physicalAddresses, tags, tasks, contactNotes);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        // Reports no special content, such as file descriptors, in the parcelled form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker comes first, then the value only when it is non-null. A null bridevanId
        // writes just 1, while "a1" writes 0 followed by the string, so the reader knows whether a
        // string follows.
        if (getBridevanId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBridevanId());
        }
        if (getFirstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getFirstName());
        }
        if (getLastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLastName());
        }
        if (getCompany() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCompany());
        }
        if (getJobTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getJobTitle());
        }
        if (getLeadsource() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLeadsource());
        }
        if (getNotes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getNotes());
        }
        if (getWebsite() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getWebsite());
        }
        // The Date travels as a Serializable, so reading it back needs the cast in
        // createFromParcel.
        if (getCachedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCachedDate());
        }
        // writeList records each element with its own type tag. Parcelable elements are rebuilt
        // through the class loader passed on the reading side.
        if (getEmailAddresses() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getEmailAddresses());
        }
        if (getInteractions() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getInteractions());
        }
        if (getOrders() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getOrders());
        }
        if (getPhoneNumbers() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getPhoneNumbers());
        }
        if (getPhysicalAddresses() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getPhysicalAddresses());
        }
        if (getTags() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getTags());
        }
        if (getTasks() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getTasks());
        }
        if (getContactNotes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getContactNotes());
        }
    }

    // Android uses this to rebuild instances from a Parcel, so it must stay public static and be
    // named CREATOR.
    public static final Parcelable.Creator<AutoValue_InfContactModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfContactModel>() {
                @Override
                public AutoValue_InfContactModel createFromParcel(Parcel in) {
                    // Java evaluates these arguments left to right, so each readInt marker is
                    // consumed just before its value, matching the write order. The lists come
                    // back as ArrayLists loaded with each element type's class loader.
                    return new AutoValue_InfContactModel(
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? (Date) in.readSerializable() : null,
                            in.readInt() == 0 ? in.readArrayList(InfEmailAddressModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(InfInteractionModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(OrderModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(InfPhoneNumberModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(InfPhysicalAddressModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(InfTagModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(InfTaskModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readArrayList(InfNoteModel.class.getClassLoader()) : null
                    );
                }

                // Allocates an empty array of the requested size, as the Parcelable contract
                // requires.
                @Override
                public AutoValue_InfContactModel[] newArray(int size) {
                    return new AutoValue_InfContactModel[size];
                }
            };

}
