/*
 * String constants naming the stored fields of RealmCard and, under CONTACT, of its linked
 * RealmCardContact, for code that gives field names as text. Each value must match the Java field
 * name exactly, because renaming a field does not update these strings.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmCardFields {

    /**
     * Name of the primary key field of RealmCard.
     */
    public static final String UUID = "uuid";
    public static final String IMAGE_PATH = "imagePath";
    public static final String THUMBNAIL_PATH = "thumbnailPath";
    public static final String TRANSCRIPTION_REQUEST_ID = "transcriptionRequestId";
    public static final String BRIDEVAN_USER_ID = "bridevanUserId";
    public static final String ESTIMATED_WAIT_TIME_MINUTES = "estimatedWaitTimeMinutes";
    public static final String STATUS = "status";
    public static final String SUBMITTED_DATE = "submittedDate";
    public static final String UPLOAD_STATUS = "uploadStatus";

    /**
     * Paths into the linked contact: $ is the link field itself, and every other constant puts it
     * and a dot in front of a contact field name, so GIVEN_NAME is "contact.givenName".
     */
    public static final class CONTACT {
        public static final String $ = "contact";
        public static final String GIVEN_NAME = $ + "." + "givenName";
        public static final String MIDDLE_NAME = $ + "." + "middleName";
        public static final String FAMILY_NAME = $ + "." + "familyName";
        public static final String EMAIL = $ + "." + "email";
        public static final String PHONE_NUMBER = $ + "." + "phoneNumber";
        public static final String PHONE_TYPE = $ + "." + "phoneType";
        public static final String COMPANY = $ + "." + "company";
        public static final String TITLE = $ + "." + "title";
        public static final String WEBSITE = $ + "." + "website";
        public static final String STREET_ADDRESS1 = $ + "." + "streetAddress1";
        public static final String STREET_ADDRESS2 = $ + "." + "streetAddress2";
        public static final String STATE = $ + "." + "state";
        public static final String CITY = $ + "." + "city";
        public static final String ZIP = $ + "." + "zip";
        public static final String COUNTRY = $ + "." + "country";
    }
}
