/*
 * Holds an order as read from JSON, along with its contact and line items. toOrderModel copies the
 * order's values into OrderModel and reads the inherited id and creation date from ApiModel. It
 * fills in a missing creation date and hands the nested contact and items to ContactApiModel and
 * OrderItemApiModel. toOrderModelList maps a whole list the same way, one entry at a time.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.OrderModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * API Model object, converted to the database Model object by {@link #toOrderModel(OrderApiModel)}.
 */
public class OrderApiModel extends ApiModel {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("total")
    private double mTotal;

    @SerializedName("total_paid")
    private double mTotalPaid;

    @SerializedName("total_due")
    private double mTotalDue;

    @SerializedName("refund_total")
    private double mRefundTotal;

    @SerializedName("modification_date")
    private Date mModificationDate;

    @SerializedName("contact")
    private ContactApiModel mContact;

    /**
     * Starts as an empty list. An order with no "order_items" key, or one built in code without
     * setItems, therefore converts to an empty item list. After setItems(null),
     * toOrderItemModelList returns null for the items instead.
     */
    @SerializedName("order_items")
    private List<OrderItemApiModel> mItems = new ArrayList<>();

    @SerializedName("order_date")
    private Date mOrderDate;

    /**
     * Returns null for a null input. Every value is copied one to one, except the id, which is
     * turned into text, and the creation date.
     */
    public static OrderModel toOrderModel(OrderApiModel orderApiModel) {
        OrderModel model = null;

        if (orderApiModel != null) {
            // A missing creation date is replaced with the current time at the moment of
            // conversion, so the built model always has a creation date. The modification and
            // order dates are passed through even when they are null.
            Date creationDate = orderApiModel.getCreationDate() == null ? new Date() : orderApiModel.getCreationDate();
            // The status string is passed through statusValue exactly as received. A missing
            // contact converts to null, because toInfContactModel returns null for null input.
            model = OrderModel.builder()
                    .bridevanId(orderApiModel.getBridevanIdString())
                    .creationDate(creationDate)
                    .modifiedDate(orderApiModel.getModificationDate())
                    .orderDate(orderApiModel.getmOrderDate())
                    .title(orderApiModel.mTitle)
                    .total(orderApiModel.mTotal)
                    .totalDue(orderApiModel.mTotalDue)
                    .totalPaid(orderApiModel.mTotalPaid)
                    .refundTotal(orderApiModel.mRefundTotal)
                    .statusValue(orderApiModel.mStatus)
                    .contact(ContactApiModel.toInfContactModel(orderApiModel.mContact))
                    .items(OrderItemApiModel.toOrderItemModelList(orderApiModel.mItems))
                    .build();
        }

        return model;
    }

    /**
     * Returns null for a null list. Otherwise it returns one OrderModel per element in the same
     * order, and a null element becomes a null entry.
     */
    public static List<OrderModel> toOrderModelList(List<OrderApiModel> orderApis) {
        List<OrderModel> orders = null;

        if (orderApis != null) {
            orders = new ArrayList<OrderModel>();
            for (OrderApiModel orderApiModel : orderApis) {
                orders.add(toOrderModel(orderApiModel));
            }
        }

        return orders;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public double getTotal() {
        return mTotal;
    }

    public void setTotal(double total) {
        this.mTotal = total;
    }

    public double getTotalPaid() {
        return mTotalPaid;
    }

    public void setTotalPaid(double totalPaid) {
        this.mTotalPaid = totalPaid;
    }

    public double getTotalDue() {
        return mTotalDue;
    }

    public void setTotalDue(double totalDue) {
        this.mTotalDue = totalDue;
    }

    public double getRefundTotal() {
        return mRefundTotal;
    }

    public void setRefundTotal(double refundTotal) {
        this.mRefundTotal = refundTotal;
    }

    public Date getModificationDate() {
        return mModificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.mModificationDate = modificationDate;
    }

    public ContactApiModel getContact() {
        return mContact;
    }

    public void setContact(ContactApiModel contact) {
        this.mContact = contact;
    }

    public List<OrderItemApiModel> getItems() {
        return mItems;
    }

    public void setItems(List<OrderItemApiModel> items) {
        this.mItems = items;
    }

    public Date getmOrderDate() {
        return mOrderDate;
    }

    public void setmOrderDate(Date orderDate) {
        this.mOrderDate = orderDate;
    }

}
