/*
 * Immutable, Parcelable contact snapshot built with an AutoValue builder. It holds name, company
 * and job details, plus lists of addresses, emails, phone numbers, interactions, orders, tasks,
 * notes and tags. Two static helpers derive display strings from a possibly null contact, and each
 * returns null when nothing is available.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.bridevan.common.utils.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * Immutable Contact object.
 */
@AutoValue
public abstract class InfContactModel implements Parcelable {

    public abstract String getBridevanId();

    public abstract Date getCachedDate();

    @Nullable
    public abstract String getFirstName();

    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getCompany();

    @Nullable
    public abstract String getJobTitle();

    @Nullable
    public abstract String getWebsite();

    @Nullable
    public abstract String getNotes();

    public abstract List<InfPhysicalAddressModel> getPhysicalAddresses();

    public abstract List<InfEmailAddressModel> getEmailAddresses();

    public abstract List<InfPhoneNumberModel> getPhoneNumbers();

    public abstract List<InfInteractionModel> getInteractions();

    public abstract List<OrderModel> getOrders();

    public abstract List<InfTaskModel> getTasks();

    public abstract List<InfNoteModel> getContactNotes();

    public abstract List<InfTagModel> getTags();

    @Nullable
    public abstract String getLeadsource();

    /**
     * Joins first and last name with a space when both are non-empty, and otherwise returns
     * whichever one is non-empty: first "Ann" with an empty last name gives "Ann". Returns null
     * for a null contact or when both are empty.
     */
    public static String getFullName(InfContactModel contact) {
        if (contact != null) {
            String first = contact.getFirstName();
            String last = contact.getLastName();
            if (!StringUtils.isEmpty(first) && !StringUtils.isEmpty(last)) {
                return String.format("%s %s", first, last);
            } else if (!StringUtils.isEmpty(first)) {
                return first;
            } else if (!StringUtils.isEmpty(last)) {
                return last;
            }
        }
        return null;
    }

    /**
     * Puts the job title before the company, separated by a comma and a space: title "Manager"
     * with company "Example Co" gives "Manager, Example Co". Either one alone is returned as it
     * is; returns null when contact is null or both are empty.
     */
    public static String getCompanyAndTitleDisplayName(InfContactModel contact) {
        if (contact != null) {
            String company = contact.getCompany();
            String jobTitle = contact.getJobTitle();
            if (!StringUtils.isEmpty(company) && !StringUtils.isEmpty(jobTitle)) {
                return String.format("%s, %s", jobTitle, company);
            } else if (!StringUtils.isEmpty(company)) {
                return company;
            } else if (!StringUtils.isEmpty(jobTitle)) {
                return jobTitle;
            }
        }
        return null;
    }

    public static Builder builder() {
        return new $AutoValue_InfContactModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Sets getBridevanId; the parameter name differs from the property name.
         */
        public abstract Builder bridevanId(String contactId);

        public abstract Builder cachedDate(Date cachedDate);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder company(String company);

        public abstract Builder jobTitle(String jobTitle);

        public abstract Builder website(String website);

        public abstract Builder notes(String notes);

        public abstract Builder physicalAddresses(List<InfPhysicalAddressModel> addresses);

        public abstract Builder emailAddresses(List<InfEmailAddressModel> address);

        public abstract Builder phoneNumbers(List<InfPhoneNumberModel> phoneNumbers);

        public abstract Builder interactions(List<InfInteractionModel> interactions);

        public abstract Builder orders(List<OrderModel> orders);

        public abstract Builder tasks(List<InfTaskModel> tasks);

        public abstract Builder contactNotes(List<InfNoteModel> notes);

        public abstract Builder tags(List<InfTagModel> tags);

        public abstract Builder leadsource(String leadSource);

        public abstract InfContactModel build();
    }

}
