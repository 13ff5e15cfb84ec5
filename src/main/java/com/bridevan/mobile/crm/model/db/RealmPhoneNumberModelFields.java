/*
 * Names of RealmPhoneNumberModel's fields, for use in Realm queries.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmPhoneNumberModelFields {
  public static final String NUMBER = "number";
  public static final String TYPE = "type";
  public static final String EXTENSION = "extension";
  public static final String ORDER = "order";
}
