/*
 * Holds query path strings for stored email addresses: flat names for their own fields and, under
 * CONTACT, dotted paths through the address's contact link. For example, CONTACT.BRIDEVAN_ID reads
 * "contact.bridevanId", so a query can select the addresses whose contact has a given id.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmEmailAddressModelFields {
    public static final String ADDRESS = "address";
    public static final String ORDER = "order";
    public static final String OPTED_IN = "optedIn";

    /**
     * The contact link itself is available only as CONTACT.$, because there is no top-level
     * contact string here, unlike RealmEmailAddressModel.FIELD_CONTACT.
     */
    public static final class CONTACT {
        public static final String $ = "contact";
        public static final String CACHED_DATE = $ + ".cachedDate";
        public static final String COMPANY = $ + ".company";
        public static final String CONTACT_NOTES = $ + ".contactNotes";
        public static final String EMAIL_ADDRESSES = $ + ".emailAddresses";
        public static final String FIRST_NAME = $ + ".firstName";
        public static final String BRIDEVAN_ID = $ + ".bridevanId";
        public static final String INTERACTIONS = $ + ".interactions";
        public static final String JOB_TITLE = $ + ".jobTitle";
        public static final String LAST_NAME = $ + ".lastName";
        public static final String LEADSOURCE = $ + ".leadsource";
        public static final String NOTES = $ + ".notes";
        public static final String ORDERS = $ + ".orders";
        public static final String PHONE_NUMBERS = $ + ".phoneNumbers";
        public static final String PHYSICAL_ADDRESSES = $ + ".physicalAddresses";
        public static final String TAGS = $ + ".tags";
        public static final String TASKS = $ + ".tasks";
        public static final String WEBSITE = $ + ".website";
    }
}
