/*
 * Holds RealmTaskModel's persisted field names as constants for name-based Realm queries. Each
 * value must match the field it names exactly, and it repeats the FIELD_ constants in
 * RealmTaskModel, so a rename has to be made in both places.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmTaskModelFields {
    public static final String BRIDEVAN_ID = "bridevanId";
    public static final String CREATION_DATE = "creationDate";
    public static final String MODIFIED_DATE = "modifiedDate";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String TASK_DESCRIPTION = "taskDescription";
    public static final String DUE_DATE = "dueDate";
    public static final String HAS_DUE_DATE = "hasDueDate";
    public static final String COMPLETION_DATE = "completionDate";
    public static final String COMPLETED = "completed";
    public static final String PRIORITY = "priority";
    public static final String TIME_TO_PUSH = "timeToPush";
    public static final String SECTION_IDENTIFIER = "sectionIdentifier";
}
