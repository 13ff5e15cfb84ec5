/*
 * Stores one postal address of a contact in Realm and converts it to and from
 * InfPhysicalAddressModel. newInstance copies all nine fields into a new object.
 * toInfPhysicalAddressModel rebuilds the interface model through its builder.
 * toInfPhysicalAddressModelList does this for each element of a RealmList. A null input gives a
 * null result at every level, so callers must check for null instead of expecting empty objects.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfPhysicalAddressModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmPhysicalAddressModel extends RealmObject {

  /**
   * All address parts are free strings; nothing here checks or normalises them.
   */
  private String street1;

  private String street2;

  private String city;

  private String state;

  private String postalCode;

  /**
   * Stored apart from postalCode and copied across as its own value, without being merged into the
   * postal code.
   */
  private String zipFour;

  private String country;

  private String type;

  /**
   * A primitive int, so an address built without an order value has 0.
   */
  private int order;

  /**
   * Query field names; each string must stay equal to its field's declared name, or queries that
   * use it will no longer match that field.
   */
  public static final String FIELD_STREET_1 = "street1";
  public static final String FIELD_STREET_2 = "street2";
  public static final String FIELD_CITY = "city";
  public static final String FIELD_STATE = "state";
  public static final String FIELD_POSTAL_CODE = "postalCode";
  public static final String FIELD_ZIP_FOUR = "zipFour";
  public static final String FIELD_COUNTRY = "country";
  public static final String FIELD_TYPE = "type";
  public static final String FIELD_ORDER = "order";

  /**
   * Realm needs a public no-argument constructor to build objects from stored rows.
   */
  public RealmPhysicalAddressModel() {}

  /**
   * Copies field for field in declaration order, with no defaults filled in, so a null city stays
   * null in storage.
   */
  public static RealmPhysicalAddressModel newInstance(InfPhysicalAddressModel infPhysicalAddressModel) {
    RealmPhysicalAddressModel realmPhysicalAddressModel = null;

    if (infPhysicalAddressModel != null) {
      realmPhysicalAddressModel = new RealmPhysicalAddressModel();
      realmPhysicalAddressModel.setStreet1(infPhysicalAddressModel.getStreet1());
      realmPhysicalAddressModel.setStreet2(infPhysicalAddressModel.getStreet2());
      realmPhysicalAddressModel.setCity(infPhysicalAddressModel.getCity());
      realmPhysicalAddressModel.setState(infPhysicalAddressModel.getState());
      realmPhysicalAddressModel.setPostalCode(infPhysicalAddressModel.getPostalCode());
      realmPhysicalAddressModel.setZipFour(infPhysicalAddressModel.getZipFour());
      realmPhysicalAddressModel.setCountry(infPhysicalAddressModel.getCountry());
      realmPhysicalAddressModel.setType(infPhysicalAddressModel.getType());
      realmPhysicalAddressModel.setOrder(infPhysicalAddressModel.getOrder());
    }

    return realmPhysicalAddressModel;
  }

  /**
   * The exact reverse of newInstance, so converting in and back out gives the same nine values.
   */
  public static InfPhysicalAddressModel toInfPhysicalAddressModel(RealmPhysicalAddressModel realmPhysicalAddressModel) {
    InfPhysicalAddressModel infPhysicalAddressModel = null;

    if (realmPhysicalAddressModel != null) {
      infPhysicalAddressModel = InfPhysicalAddressModel.builder()
                                                       .street1(realmPhysicalAddressModel.getStreet1())
                                                       .street2(realmPhysicalAddressModel.getStreet2())
                                                       .city(realmPhysicalAddressModel.getCity())
                                                       .state(realmPhysicalAddressModel.getState())
                                                       .postalCode(realmPhysicalAddressModel.getPostalCode())
                                                       .zipFour(realmPhysicalAddressModel.getZipFour())
                                                       .country(realmPhysicalAddressModel.getCountry())
                                                       .type(realmPhysicalAddressModel.getType())
                                                       .order(realmPhysicalAddressModel.getOrder())
                                                       .build();
    }

    return infPhysicalAddressModel;
  }

  /**
   * Keeps the input order and size: three stored addresses yield a three-element ArrayList, and an
   * empty RealmList yields an empty one rather than null.
   */
  public static List<InfPhysicalAddressModel> toInfPhysicalAddressModelList(RealmList<RealmPhysicalAddressModel> realmPhysicalAddressModelList) {
    List<InfPhysicalAddressModel> infPhysicalAddressModelList = null;

    if (realmPhysicalAddressModelList != null) {
      infPhysicalAddressModelList = new ArrayList<>();

      // A null element becomes a null entry, because toInfPhysicalAddressModel returns null for
      // null.
      for (RealmPhysicalAddressModel realmPhysicalAddressModel : realmPhysicalAddressModelList) {
        infPhysicalAddressModelList.add(toInfPhysicalAddressModel(realmPhysicalAddressModel));
      }
    }

    return infPhysicalAddressModelList;
  }

  public String getStreet1() {
    return street1;
  }

  public void setStreet1(String street1) {
    this.street1 = street1;
  }

  public String getStreet2() {
    return street2;
  }

  public void setStreet2(String street2) {
    this.street2 = street2;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public String getZipFour() {
    return zipFour;
  }

  public void setZipFour(String zipFour) {
    this.zipFour = zipFour;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * The value set here is stored and copied back as is; nothing in this class sorts by it or
   * checks its range.
   */
  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }
}
