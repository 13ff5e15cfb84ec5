/*
 * Holds the strings used as screen names, event names, event attribute keys and attribute values,
 * grouped by the comments below. The class is final and its constructor is private, so it is only
 * read through its static fields. Analytics passes these strings unchanged to Localytics, so the
 * text of each constant is exactly the name recorded there, and editing a value changes what gets
 * recorded from then on. Several strings repeat across groups, so the same text can be recorded
 * both as a screen and as an event or value.
 */
package com.bridevan.mobile.crm.analytics;

/**
 * System-wide analytics constants such as screen names, event names and common event attributes.
 */
public final class AnalyticsConstants {

    // Screen name constants
    public static final String SCREEN_NAME_APP_LIST = "Cas";
    /**
     * Screen names mix spaced words ("Card Reader") with joined words ("ContactDetail"). Each
     * string is recorded as written, so "ContactDetail" and "Contact Detail" would count as two
     * different screens. Keep the existing spelling when adding a related screen.
     */
    public static final String SCREEN_NAME_CARD_READER = "Card Reader";
    public static final String SCREEN_NAME_CONTACT_DETAIL = "ContactDetail";
    public static final String SCREEN_NAME_CONTACT_NOTE_DETAIL = "Contact Note Detail";
    public static final String SCREEN_NAME_CONTACT_SEARCH = "ContactSearch";
    /**
     * Same text as the event name that Analytics.buildLoginEvent uses for login failures, but that
     * method writes the literal "Login" instead of using this constant, so changing this value
     * does not change the event.
     */
    public static final String SCREEN_NAME_LOGIN = "Login";
    public static final String SCREEN_NAME_ORDER = "View Order";
    public static final String SCREEN_NAME_ORDERS_LIST = "Recent Orders";
    /**
     * "Settings" is also the text of EVENT_VALUE_SETTINGS, and SCREEN_NAME_RECENTS matches
     * EVENT_VALUE_RECENTS. Each screen copy goes to a screen tag and each value copy goes into an
     * event attribute, so they are recorded in different places.
     */
    public static final String SCREEN_NAME_SETTINGS = "Settings";
    public static final String SCREEN_NAME_SIGN_ORDER = "Sign Order";
    public static final String SCREEN_NAME_SNAP_CAMERA = "Snap Camera";
    public static final String SCREEN_NAME_TAG_LIST = "TagList";
    public static final String SCREEN_NAME_TAG_SEARCH = "TagSearch";
    public static final String SCREEN_NAME_TASK_DETAILS = "Task Details";
    public static final String SCREEN_NAME_TASK_LIST = "Task List";
    public static final String SCREEN_NAME_TUTORIAL = "Tutorial";
    /**
     * The slash and the spaces are part of the name that is recorded.
     */
    public static final String SCREEN_NAME_REVIEW_EDIT_ORDER = "Review / Edit Order";
    public static final String SCREEN_NAME_ADD_ORDER = "New Order - Add Items";
    public static final String SCREEN_NAME_ORDER_PAYMENT_INFO = "Order Payment Info";
    public static final String SCREEN_NAME_ORDER_PAYMENT_TYPE_CARD = "Order Payment Type - Card";
    public static final String SCREEN_NAME_ORDER_PAYMENT_TYPE_CASH = "Order Payment Type - Cash";
    public static final String SCREEN_NAME_CONFIRM_ORDER = "Confirm Order and Contact";
    public static final String SCREEN_NAME_ORDER_COMPLETED = "Order Completed - Thank You";
    public static final String SCREEN_NAME_ASSIGN_CONTACT = "Assign Contact";
    /**
     * Shares its text with EVENT_NAME_OPPORTUNITIES_LIST. The two are told apart only by whether
     * the string is passed to trackScreen or to tagEvent.
     */
    public static final String SCREEN_NAME_OPPORTUNITIES_LIST = "Opportunities List";
    public static final String SCREEN_NAME_OPPORTUNITY_DETAILS = "Opportunity Details";
    public static final String SCREEN_NAME_ADD_CONTACT_NOTE = "Add Contact Note";
    public static final String SCREEN_NAME_OPPORTUNITY_SEARCH = "Opportunity Search";
    public static final String SCREEN_NAME_OPPORTUNITY_REFINE_RESULTS = "Opportunity Refine Results";
    public static final String SCREEN_NAME_CHANGE_OPPORTUNITY_STAGE = "Change Opportunity Stage";
    public static final String SCREEN_NAME_RECENTS = "Recents";
    public static final String SCREEN_NAME_ADD_CONTACT = "AddContact";
    public static final String SCREEN_NAME_EDIT_CONTACT = "EditContact";
    /**
     * This constant and SCREEN_NAME_EDIT_OPPORTUNITY have the same text as
     * EVENT_NAME_ADD_OPPORTUNITY and EVENT_NAME_EDIT_OPPORTUNITY.
     */
    public static final String SCREEN_NAME_ADD_OPPORTUNITY = "Add Opportunity";
    public static final String SCREEN_NAME_EDIT_OPPORTUNITY = "Edit Opportunity";
    public static final String SCREEN_NAME_OPPORTUNITY_CONTACT_NOTES = "Opportunity Contact Notes";
    /**
     * Same text as EVENT_NAME_REVIEW_SNAP.
     */
    public static final String SCREEN_NAME_REVIEW_SNAP = "Review Snap";
    public static final String SCREEN_NAME_TASK_DESCRIPTION = "Task Description";
    public static final String SCREEN_NAME_ADD_TASK = "Add Task";
    public static final String SCREEN_NAME_EDIT_TASK = "Edit Task";
    public static final String SCREEN_NAME_OPPORTUNITIES_UPSELL = "Opportunities Upsell";
    public static final String SCREEN_NAME_ADD_TIP_TO_ORDER = "Add Tip";
    public static final String SCREEN_NAME_TAX_SETTINGS = "Tax Settings";
    public static final String SCREEN_NAME_PRODUCT_OPTIONS = "Select Product Options";
    public static final String SCREEN_NAME_MANAGE_DISCOUNTS = "Manage Discounts";
    public static final String SCREEN_NAME_EDIT_NOTE = "EditNote";

    // Event name constants
    public static final String EVENT_NAME_ADD_CONTACT = "Add Contact";
    /**
     * Unlike many screen names, every event name in this group is written as spaced words.
     */
    public static final String EVENT_NAME_ADD_OPPORTUNITY = "Add Opportunity";
    public static final String EVENT_NAME_EDIT_OPPORTUNITY = "Edit Opportunity";
    public static final String EVENT_NAME_CONTACT_NOTES = "Contact Notes";
    public static final String EVENT_NAME_REVIEW_SNAP = "Review Snap";
    public static final String EVENT_NAME_TAKE_SNAP = "Take Snap";
    public static final String EVENT_NAME_ADD_OPPORTUNITY_FORM = "Add Opportunity Form";
    public static final String EVENT_NAME_EDIT_OPPORTUNITY_FORM = "Edit Opportunity Form";
    public static final String EVENT_NAME_OPPORTUNITIES_LIST = "Opportunities List";
    public static final String EVENT_NAME_OPPORTUNITY_CONTACT = "Opportunity Contact";

    // Event attribute constants
    public static final String EVENT_ATTRIBUTE_TOKEN_REFRESH = "Token Refresh";
    public static final String EVENT_ATTRIBUTE_ACTION = "Action";
    public static final String EVENT_ATTRIBUTE_RESULT = "Result";
    public static final String EVENT_ATTRIBUTE_CREATE_SOURCE = "Create Source";
    public static final String EVENT_ATTRIBUTE_CLICK = "Click";
    /**
     * This key is written in camel case, unlike the spaced keys around it, and it is recorded with
     * that exact casing.
     */
    public static final String EVENT_ATTRIBUTE_FIELD_NAME = "fieldName";
    public static final String EVENT_ATTRIBUTE_ORDER_BY = "Order By";
    public static final String EVENT_ATTRIBUTE_CARD_UPLOAD_FAILED_DIALOG = "Card Upload Failed Dialog";
    public static final String EVENT_ATTRIBUTE_CARD_LIMIT_REACHED_DIALOG = "Card Limit Reached Dialog";

    // Common event attribute values
    public static final String EVENT_VALUE_CANCEL = "Cancel";
    public static final String EVENT_VALUE_CANCEL_ABORTED = "Cancel Aborted";
    /**
     * The parentheses are part of the value, so "Cancel", "Cancel Aborted" and "Cancel
     * (Confirmed)" are recorded as three distinct values.
     */
    public static final String EVENT_VALUE_CANCEL_CONFIRMED = "Cancel (Confirmed)";
    public static final String EVENT_VALUE_RETRY = "Retry";
    public static final String EVENT_VALUE_SUCCESS = "Success";
    public static final String EVENT_VALUE_FAILURE = "Failure";
    public static final String EVENT_VALUE_UNRECOVERABLE = "Unrecoverable";
    public static final String EVENT_VALUE_UNKNOWN = "Unknown";
    public static final String EVENT_VALUE_OK = "OK";
    public static final String EVENT_VALUE_DISCARD = "Discard";
    public static final String EVENT_VALUE_SAVE = "Save";
    public static final String EVENT_VALUE_SIGN_OUT = "Sign Out";
    public static final String EVENT_VALUE_SETTINGS = "Settings";
    public static final String EVENT_VALUE_TASKS = "Tasks";
    public static final String EVENT_VALUE_OPPORTUNITIES = "Opportunities";
    public static final String EVENT_VALUE_ORDERS = "Orders";
    public static final String EVENT_VALUE_RECENTS = "Recents";
    public static final String EVENT_VALUE_DISABLE_FLASH = "Disable Flash";
    public static final String EVENT_VALUE_ENABLE_FLASH = "Enable Flash";
    /**
     * The constant name says TAKE_SNAP but its text is only "Snap", which is distinct from
     * EVENT_NAME_TAKE_SNAP ("Take Snap").
     */
    public static final String EVENT_VALUE_TAKE_SNAP = "Snap";
    public static final String EVENT_VALUE_USE = "Use";
    public static final String EVENT_VALUE_RETAKE = "Retake";
    public static final String EVENT_VALUE_DUPLICATE_CONTACT_CLEANUP = "Duplicate Contact Cleanup";
    public static final String EVENT_VALUE_OPPORTUNITY_RECORD = "Opportunity Record";
    public static final String EVENT_VALUE_VIEW_SNAP = "View Snap";
    public static final String EVENT_VALUE_OPPORTUNITY_CONTACT_PHONE = "Phone";
    public static final String EVENT_VALUE_OPPORTUNITY_CONTACT_SMS = "SMS";
    public static final String EVENT_VALUE_OPPORTUNITY_CONTACT_EMAIL = "Email";
    public static final String EVENT_VALUE_OPPORTUNITY_CONTACT_MAP = "Map";
    public static final String EVENT_VALUE_SORT_CONTACT_NAME = "Contact Name";
    public static final String EVENT_VALUE_SORT_MOST_RECENT = "Most Recent";
    /**
     * EVENT_VALUE_SORT_NEXT_ACTION_DATE and this constant are both "Next Action Date". Once
     * recorded, they can only be told apart by the attribute key each was paired with.
     */
    public static final String EVENT_VALUE_SORT_NEXT_ACTION_DATE = "Next Action Date";
    public static final String EVENT_VALUE_FIELD_NEXT_ACTION_DATE = "Next Action Date";
    public static final String EVENT_VALUE_FIELD_NEXT_ACTION_NOTES = "Next Action Notes";
    public static final String EVENT_VALUE_FIELD_CONTACT = "Contact";
    public static final String EVENT_VALUE_FIELD_OPPORTUNITY_TITLE = "Opportunity Title";
    public static final String EVENT_VALUE_FIELD_OPPORTUNITY_NOTES = "Opportunity Notes";
    public static final String EVENT_VALUE_FIELD_STAGE = "Stage";
    public static final String EVENT_VALUE_FIELD_PROJECTED_CLOSE_DATE = "Projected Close Date";
    public static final String EVENT_VALUE_FIELD_PROJECTED_REV_LOW = "Projected Revenue Low";
    public static final String EVENT_VALUE_FIELD_PROJECTED_REV_HIGH = "Projected Revenue High";
    public static final String EVENT_VALUE_FIELD_CHECKLIST_ITEMS = "Checklist Items";
    public static final String EVENT_VALUE_DELETE_CARD = "Delete Card";

    /**
     * This name has no NAME, ATTRIBUTE or VALUE part, so nothing in this class fixes whether it is
     * used as an event name, a key or a value.
     */
    public static final String EVENT_NULL_ACCESS_TOKEN = "Null Access Token";

    /**
     * Follows the same "X Record" form as EVENT_VALUE_OPPORTUNITY_RECORD. The order of fields in
     * this class has no effect on behavior.
     */
    public static final String EVENT_VALUE_CONTACT_RECORD = "Contact Record";

    /**
     * Private constructor. Prevents instantiation.
     */
    private AnalyticsConstants() {
    }
}
