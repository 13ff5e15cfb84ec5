/*
 * Stores one phone number of a contact in Realm and converts it to and from InfPhoneNumberModel.
 * newInstance copies the four fields in, and toInfPhoneNumberModel rebuilds them through the
 * model's builder. toInfPhoneNumberModelList applies that conversion to a whole RealmList.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfPhoneNumberModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmPhoneNumberModel extends RealmObject {

  /**
   * The number is kept as a string, with no format checks here.
   */
  private String number;

  private String type;

  private String extension;

  /**
   * An int, so it is 0 unless a source sets it; it carries the source model's order value as is.
   */
  private int order;

  public static final String FIELD_NUMBER = "number";
  public static final String FIELD_TYPE = "type";
  public static final String FIELD_EXTENSION = "extension";
  public static final String FIELD_ORDER = "order";

  /**
   * Realm needs a public no-argument constructor.
   */
  public RealmPhoneNumberModel() {}

  /**
   * Returns null for null input; otherwise it copies the values into a new object that is not yet
   * stored in any Realm.
   */
  public static RealmPhoneNumberModel newInstance(InfPhoneNumberModel infPhoneNumberModel) {
    RealmPhoneNumberModel realmPhoneNumberModel = null;

    if (infPhoneNumberModel != null) {
      realmPhoneNumberModel = new RealmPhoneNumberModel();
      realmPhoneNumberModel.setNumber(infPhoneNumberModel.getNumber());
      realmPhoneNumberModel.setType(infPhoneNumberModel.getType());
      realmPhoneNumberModel.setExtension(infPhoneNumberModel.getExtension());
      realmPhoneNumberModel.setOrder(infPhoneNumberModel.getOrder());
    }

    return realmPhoneNumberModel;
  }

  /**
   * Null in gives null out, so a null entry in a list becomes a null element of the result.
   */
  public static InfPhoneNumberModel toInfPhoneNumberModel(RealmPhoneNumberModel realmPhoneNumberModel) {
    InfPhoneNumberModel infPhoneNumberModel = null;

    if (realmPhoneNumberModel != null) {
      infPhoneNumberModel = InfPhoneNumberModel.builder()
                                               .number(realmPhoneNumberModel.getNumber())
                                               .type(realmPhoneNumberModel.getType())
                                               .extension(realmPhoneNumberModel.getExtension())
                                               .order(realmPhoneNumberModel.getOrder())
                                               .build();
    }

    return infPhoneNumberModel;
  }

  /**
   * Returns null rather than an empty list for a null input; an empty input gives an empty
   * ArrayList.
   */
  public static List<InfPhoneNumberModel> toInfPhoneNumberModelList(RealmList<RealmPhoneNumberModel> realmPhoneNumberModelList) {
    List<InfPhoneNumberModel> infPhoneNumberModelList = null;

    if (realmPhoneNumberModelList != null) {
      infPhoneNumberModelList = new ArrayList<>();

      for (RealmPhoneNumberModel realmPhoneNumberModel : realmPhoneNumberModelList) {
        infPhoneNumberModelList.add(toInfPhoneNumberModel(realmPhoneNumberModel));
      }
    }

    return infPhoneNumberModelList;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }
}
