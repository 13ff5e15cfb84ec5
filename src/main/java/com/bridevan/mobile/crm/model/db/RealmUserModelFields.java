/*
 * Holds RealmUserModel's persisted field names as query constants. The nested CREATED_NOTES class
 * gives the link field's own name as $ and dotted paths such as createdNotes.title, which Realm
 * resolves by following the link into each note, so queries can filter users by their notes'
 * fields.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmUserModelFields {
    public static final String BRIDEVAN_ID = "bridevanId";
    public static final String CREATION_DATE = "creationDate";
    public static final String MODIFIED_DATE = "modifiedDate";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";

    public static final class CREATED_NOTES {
        public static final String $ = "createdNotes";
        public static final String BRIDEVAN_ID = "createdNotes.bridevanId";
        public static final String CREATION_DATE = "createdNotes.creationDate";
        public static final String MODIFIED_DATE = "createdNotes.modifiedDate";
        public static final String DETAILS = "createdNotes.details";
        public static final String TITLE = "createdNotes.title";
        public static final String CREATED_BY = "createdNotes.createdBy";
    }
}
