/*
 * Stores an order in Realm and converts it to and from the app's order model and the API order
 * model. Both newInstance overloads copy every scalar field into a new RealmOrderModel that is not
 * yet stored in any Realm. They hand the nested contact to RealmContactModel and the line items to
 * RealmOrderItemModel. toOrderModel and toOrderModelList go the other way through OrderModel's
 * builder. Every converter turns a null input into a null result rather than an empty object.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.api.OrderApiModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmOrderModel extends RealmObject {

  @PrimaryKey
  @Required
  private String bridevanId;

  private Date creationDate;

  private Date modifiedDate;

  private Date orderDate;

  private String title;

  /**
   * The money fields are primitive doubles, so a missing amount cannot be told apart from 0.0.
   */
  private double total;

  private double totalDue;

  private double totalPaid;

  private double refundTotal;

  /**
   * The status is kept as the raw string from its source, with no mapping or checking here.
   */
  private String statusValue;

  private RealmContactModel contact;

  /**
   * Left null, not empty, when the source OrderModel had no item list.
   */
  private RealmList<RealmOrderItemModel> items;

  /**
   * Query field names; each string must equal the declared field name, so renaming a field means
   * updating its constant too.
   */
  public static final String FIELD_BRIDEVAN_ID = "bridevanId";
  public static final String FIELD_CREATION_DATE   = "creationDate";
  public static final String FIELD_MODIFIED_DATE   = "modifiedDate";
  public static final String FIELD_TITLE           = "title";
  public static final String FIELD_TOTAL           = "total";
  public static final String FIELD_TOTAL_DUE       = "totalDue";
  public static final String FIELD_TOTAL_PAID      = "totalPaid";
  public static final String FIELD_REFUND_TOTAL    = "refundTotal";
  public static final String FIELD_STATUS_VALUE    = "statusValue";
  public static final String FIELD_CONTACT         = "contact";
  public static final String FIELD_ITEMS           = "items";


  /**
   * Realm needs a public no-argument constructor to build instances when it reads results.
   */
  public RealmOrderModel() {}

  /**
   * Copies an OrderModel field by field; for a model holding three items, the result gets a
   * RealmList of three converted items in the same order.
   */
  public static RealmOrderModel newInstance(OrderModel orderModel) {
    RealmOrderModel myRealmOrderModel = null;

    if (orderModel != null) {
      myRealmOrderModel = new RealmOrderModel();
      myRealmOrderModel.setBridevanId(orderModel.getBridevanId());
      myRealmOrderModel.setCreationDate(orderModel.getCreationDate());
      myRealmOrderModel.setModifiedDate(orderModel.getModifiedDate());
      myRealmOrderModel.setOrderDate(orderModel.getOrderDate());
      myRealmOrderModel.setTitle(orderModel.getTitle());
      myRealmOrderModel.setTotal(orderModel.getTotal());
      myRealmOrderModel.setTotalDue(orderModel.getTotalDue());
      myRealmOrderModel.setTotalPaid(orderModel.getTotalPaid());
      myRealmOrderModel.setRefundTotal(orderModel.getRefundTotal());
      myRealmOrderModel.setStatusValue(orderModel.getStatusValue());
      myRealmOrderModel.setContact(RealmContactModel.newInstance(orderModel.getContact()));

      List<OrderItemModel> orderItemModelList = orderModel.getItems();
      // A null item list skips setItems and leaves items null; an empty list still yields an empty
      // RealmList.
      if (orderItemModelList != null) {
        RealmList<RealmOrderItemModel> newItemList = new RealmList<>();

        for (OrderItemModel orderItemModel : orderItemModelList) {
          newItemList.add(RealmOrderItemModel.newInstance(orderItemModel));
        }

        myRealmOrderModel.setItems(newItemList);
      }
    }

    return myRealmOrderModel;
  }

  /**
   * The API model names some fields differently: getBridevanIdString feeds the key,
   * getModificationDate feeds modifiedDate and getStatus feeds statusValue.
   */
  public static RealmOrderModel newInstance(OrderApiModel orderApiModel) {
    RealmOrderModel orderModel = null;

    if (orderApiModel != null) {
      orderModel = new RealmOrderModel();
      orderModel.setBridevanId(orderApiModel.getBridevanIdString());
      orderModel.setCreationDate(orderApiModel.getCreationDate());
      orderModel.setModifiedDate(orderApiModel.getModificationDate());
      orderModel.setOrderDate(orderApiModel.getmOrderDate());
      orderModel.setTitle(orderApiModel.getTitle());
      orderModel.setTotal(orderApiModel.getTotal());
      orderModel.setTotalDue(orderApiModel.getTotalDue());
      orderModel.setTotalPaid(orderApiModel.getTotalPaid());
      orderModel.setRefundTotal(orderApiModel.getRefundTotal());
      orderModel.setStatusValue(orderApiModel.getStatus());
      orderModel.setContact(RealmContactModel.newInstance(orderApiModel.getContact()));
      // The whole item list is handed to RealmOrderItemModel, so its null and empty handling is
      // decided there.
      orderModel.setItems(RealmOrderItemModel.newListInstanceFromOrderItemApiModel(orderApiModel.getItems()));
    }

    return orderModel;
  }

  /**
   * Returns null for a null list; otherwise it keeps order and size, and a null entry is added as
   * whatever newInstance returns for null, which is null.
   */
  public static RealmList<RealmOrderModel> newListInstance(List<OrderApiModel> orderApiModels) {
    RealmList<RealmOrderModel> newOrderList = null;

    if (orderApiModels != null) {
      newOrderList = new RealmList<>();

      for (OrderApiModel orderApiModel : orderApiModels) {
        newOrderList.add(newInstance(orderApiModel));
      }
    }

    return newOrderList;
  }

  /**
   * The reverse mapping of the newInstance overloads; the contact and items go back through their
   * own classes' converters, and items gets null as its second argument.
   */
  public static OrderModel toOrderModel(RealmOrderModel realmOrderModel) {
    OrderModel myOrderModel = null;

    if (realmOrderModel != null) {
      myOrderModel = OrderModel.builder()
                               .bridevanId(realmOrderModel.getBridevanId())
                               .creationDate(realmOrderModel.getCreationDate())
                               .modifiedDate(realmOrderModel.getModifiedDate())
                               .orderDate(realmOrderModel.getOrderDate())
                               .title(realmOrderModel.getTitle())
                               .total(realmOrderModel.getTotal())
                               .totalDue(realmOrderModel.getTotalDue())
                               .totalPaid(realmOrderModel.getTotalPaid())
                               .refundTotal(realmOrderModel.getRefundTotal())
                               .statusValue(realmOrderModel.getStatusValue())
                               .contact(RealmContactModel.toInfContactModel(realmOrderModel.getContact()))
                               .items(RealmOrderItemModel.toOrderItemModelList(realmOrderModel.getItems(), null))
                               .build();
    }

    return myOrderModel;
  }

  /**
   * Takes an AbstractList, which a RealmList is; the result has one OrderModel per input element,
   * in the same order.
   */
  public static List<OrderModel> toOrderModelList(AbstractList<RealmOrderModel> realmOrderModelList) {
    List<OrderModel> orderModels = null;

    if (realmOrderModelList != null) {
      orderModels = new ArrayList<>();

      for (RealmOrderModel realmOrderModel : realmOrderModelList) {
        orderModels.add(RealmOrderModel.toOrderModel(realmOrderModel));
      }
    }

    return orderModels;
  }

  public String getBridevanId() {
    return bridevanId;
  }

  public void setBridevanId(String bridevanId) {
    this.bridevanId = bridevanId;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }

  public void setModifiedDate(Date modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public Date getOrderDate() {
    return orderDate;
  }

  public void setOrderDate(Date orderDate) {
    this.orderDate = orderDate;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public double getTotal() {
    return total;
  }

  public void setTotal(double total) {
    this.total = total;
  }

  public double getTotalDue() {
    return totalDue;
  }

  public void setTotalDue(double totalDue) {
    this.totalDue = totalDue;
  }

  public double getTotalPaid() {
    return totalPaid;
  }

  public void setTotalPaid(double totalPaid) {
    this.totalPaid = totalPaid;
  }

  public double getRefundTotal() {
    return refundTotal;
  }

  public void setRefundTotal(double refundTotal) {
    this.refundTotal = refundTotal;
  }

  public String getStatusValue() {
    return statusValue;
  }

  public void setStatusValue(String statusValue) {
    this.statusValue = statusValue;
  }

  public RealmContactModel getContact() {
    return contact;
  }

  public void setContact(RealmContactModel contact) {
    this.contact = contact;
  }

  /**
   * May be null when the order came from an OrderModel with no items.
   */
  public RealmList<RealmOrderItemModel> getItems() {
    return items;
  }

  public void setItems(RealmList<RealmOrderItemModel> items) {
    this.items = items;
  }
}
