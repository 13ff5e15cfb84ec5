/*
 * Holds string constants naming a tag's three stored fields, for use in Realm queries.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmTagModelFields {
    public static final String BRIDEVAN_ID      = "bridevanId";
    public static final String NAME                 = "name";
    public static final String DATE_CREATED         = "dateCreated";
}
