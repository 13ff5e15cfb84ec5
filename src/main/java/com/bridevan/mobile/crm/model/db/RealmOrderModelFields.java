/*
 * Holds the string names of RealmOrderModel's fields for use in Realm queries. The nested CONTACT
 * and ITEMS classes give dotted paths that reach through the contact link and the items list into
 * the linked objects' fields. In each nested class, $ is the name of the link field itself.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmOrderModelFields {
  public static final String BRIDEVAN_ID = "bridevanId";
  public static final String CREATION_DATE = "creationDate";
  public static final String MODIFIED_DATE = "modifiedDate";
  public static final String TITLE = "title";
  public static final String TOTAL = "total";
  public static final String TOTAL_DUE = "totalDue";
  public static final String TOTAL_PAID = "totalPaid";
  public static final String REFUND_TOTAL = "refundTotal";
  public static final String STATUS_VALUE = "statusValue";

  /**
   * These paths resolve only while the part after "contact." matches a field of the linked contact
   * class and "contact" matches the order's link field.
   */
  public static final class CONTACT {
    /**
     * Use $ to filter on the link itself, such as whether an order has a contact at all.
     */
    public static final String $ = "contact";

    public static final String BRIDEVAN_ID = "contact.bridevanId";
    public static final String FIRST_NAME = "contact.firstName";
    public static final String LAST_NAME = "contact.lastName";
    public static final String COMPANY = "contact.company";
    public static final String JOB_TITLE = "contact.jobTitle";
    public static final String INTERACTIONS = "contact.interactions";
    public static final String NOTES = "contact.notes";
    public static final String EMAIL_ADDRESSES = "contact.emailAddresses";
    public static final String PHONE_NUMBERS = "contact.phoneNumbers";
    public static final String PHYSICAL_ADDRESSES = "contact.physicalAddresses";
    public static final String LEADSOURCE = "contact.leadsource";
    public static final String WEBSITE = "contact.website";
    public static final String TASKS = "contact.tasks";
    public static final String TAGS = "contact.tags";
    public static final String ORDERS = "contact.orders";
    public static final String CONTACT_NOTES = "contact.contactNotes";
    public static final String CACHED_DATE = "contact.cachedDate";
  }

  /**
   * These paths go through the items list, so a condition on one of them matches an order when any
   * of its items satisfies it.
   */
  public static final class ITEMS {
    public static final String $ = "items";

    public static final String BRIDEVAN_ID = "items.bridevanId";
    public static final String ITEM_DESCRIPTION = "items.itemDescription";
    public static final String NAME = "items.name";
    public static final String QUANTITY = "items.quantity";
    public static final String PRICE = "items.price";
    public static final String COST = "items.cost";
    public static final String NOTES = "items.notes";
    public static final String PRODUCT_ID = "items.productId";
    public static final String TYPE = "items.type";
    public static final String DISCOUNT = "items.discount";
  }
}
