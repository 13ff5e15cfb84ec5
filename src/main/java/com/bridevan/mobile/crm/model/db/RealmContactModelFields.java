/*
 * Holds query path strings for the stored contact: flat names for its own fields and, in one
 * nested class per child list, dotted paths that reach into the linked objects. A path such as
 * "tasks.completed" lets a query filter contacts by a field of their tasks, because Realm follows
 * the link named before the dot. Each nested class builds its paths by concatenating constants
 * with its $ value, which yields compile-time constants, so changing $ moves every path in that
 * group at once.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmContactModelFields {
    /**
     * These top-level names duplicate the FIELD_ constants in RealmContactModel. The list fields
     * appear only as the $ of their nested class.
     */
    public static final String BRIDEVAN_ID = "bridevanId";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String COMPANY = "company";
    public static final String JOB_TITLE = "jobTitle";
    public static final String LEADSOURCE = "leadsource";
    public static final String NOTES = "notes";
    public static final String WEBSITE = "website";
    public static final String CACHED_DATE = "cachedDate";

    /**
     * $ is the link field itself, "tasks". Each other constant is $ plus a dot and a field of the
     * linked task, so DUE_DATE reads "tasks.dueDate".
     */
    public static final class TASKS {
        public static final String $ = "tasks";
        public static final String COMPLETED = $ + ".completed";
        public static final String COMPLETION_DATE = $ + ".completionDate";
        public static final String CREATION_DATE = $ + ".creationDate";
        public static final String DUE_DATE = $ + ".dueDate";
        public static final String HAS_DUE_DATE = $ + ".hasDueDate";
        /**
         * This path is "tasks.bridevanId" and targets the linked tasks' bridevanId, not the
         * contact's own BRIDEVAN_ID above; the two constants share a simple name but differ in
         * their prefix.
         */
        public static final String BRIDEVAN_ID = $ + ".bridevanId";
        public static final String MODIFIED_DATE = $ + ".modifiedDate";
        public static final String PRIORITY = $ + ".priority";
        public static final String SECTION_IDENTIFIER = $ + ".sectionIdentifier";
        public static final String TASK_DESCRIPTION = $ + ".taskDescription";
        public static final String TIME_TO_PUSH = $ + ".timeToPush";
        public static final String TITLE = $ + ".title";
        public static final String TYPE = $ + ".type";
    }
    public static final class TAGS {
        public static final String $ = "tags";
        public static final String DATE_CREATED = $ + ".dateCreated";
        public static final String BRIDEVAN_ID = $ + ".bridevanId";
        public static final String NAME = $ + ".name";
    }
    public static final class PHYSICAL_ADDRESSES {
        public static final String $ = "physicalAddresses";
        public static final String CITY = $ + ".city";
        public static final String COUNTRY = $ + ".country";
        /**
         * ORDER is "physicalAddresses.order", the linked address's own order field; it is a path
         * into the child and does not set a sort order on the query.
         */
        public static final String ORDER = $ + ".order";
        public static final String POSTAL_CODE = $ + ".postalCode";
        public static final String STATE = $ + ".state";
        public static final String STREET1 = $ + ".street1";
        public static final String STREET2 = $ + ".street2";
        public static final String TYPE = $ + ".type";
        public static final String ZIP_FOUR = $ + ".zipFour";
    }
    public static final class PHONE_NUMBERS {
        public static final String $ = "phoneNumbers";
        public static final String EXTENSION = $ + ".extension";
        public static final String NUMBER = $ + ".number";
        public static final String ORDER = $ + ".order";
        public static final String TYPE = $ + ".type";
    }
    public static final class ORDERS {
        public static final String $ = "orders";
        /**
         * This reaches the contact field of each linked order, so further dotted segments could
         * continue from there.
         */
        public static final String CONTACT = $ + ".contact";
        public static final String CREATION_DATE = $ + ".creationDate";
        public static final String BRIDEVAN_ID = $ + ".bridevanId";
        public static final String ITEMS = $ + ".items";
        public static final String MODIFIED_DATE = $ + ".modifiedDate";
        public static final String REFUND_TOTAL = $ + ".refundTotal";
        public static final String STATUS_VALUE = $ + ".statusValue";
        public static final String TITLE = $ + ".title";
        public static final String TOTAL = $ + ".total";
        public static final String TOTAL_DUE = $ + ".totalDue";
        public static final String TOTAL_PAID = $ + ".totalPaid";
    }
    /**
     * No id path is defined for interactions, so these constants can only match them by date,
     * details or type.
     */
    public static final class INTERACTIONS {
        public static final String $ = "interactions";
        public static final String DATE = $ + ".date";
        public static final String DETAILS = $ + ".details";
        public static final String TYPE = $ + ".type";
    }
    /**
     * CONTACT here follows each linked address's contact field, the same field
     * RealmEmailAddressModel fills from the address's nested contact.
     */
    public static final class EMAIL_ADDRESSES {
        public static final String $ = "emailAddresses";
        public static final String ADDRESS = $ + ".address";
        public static final String CONTACT = $ + ".contact";
        public static final String OPTED_IN = $ + ".optedIn";
        public static final String ORDER = $ + ".order";
    }
    public static final class CONTACT_NOTES {
        public static final String $ = "contactNotes";
        public static final String CREATED_BY = $ + ".createdBy";
        public static final String CREATION_DATE = $ + ".creationDate";
        public static final String DETAILS = $ + ".details";
        public static final String BRIDEVAN_ID = $ + ".bridevanId";
        public static final String MODIFIED_DATE = $ + ".modifiedDate";
        public static final String TITLE = $ + ".title";
    }
}
