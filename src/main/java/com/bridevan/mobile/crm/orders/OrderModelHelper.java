/*
 * Takes an order from the API model, merges it with any stored order that has the same bridevan
 * id, and saves the result through RealmManager. Each storage call is an Observable made blocking,
 * so bridevanRecordWithApiModel holds the calling thread through the lookup, each item deletion
 * and the final insert. The constructor takes RealmManager from the application component, so that
 * component must exist before a helper is created.
 */
package com.bridevan.mobile.crm.orders;

import android.text.TextUtils;
import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.api.ContactApiModel;
import com.bridevan.mobile.crm.model.api.OrderApiModel;
import com.bridevan.mobile.crm.model.api.OrderItemApiModel;

import io.realm.exceptions.RealmException;

import java.util.List;

import javax.inject.Inject;

public class OrderModelHelper {
    private static final String TAG = OrderModelHelper.class.getSimpleName();

    @Inject
    RealmManager mRealmManager;

    public OrderModelHelper() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * Returns null for a null apiModel or when the insert emits nothing. If the insert throws
     * RealmException, the error is logged and the built but unsaved model is returned, because the
     * assignment inside try never happens.
     */
    public OrderModel bridevanRecordWithApiModel(OrderApiModel apiModel) {
        OrderModel orderModel = null;

        if (apiModel != null) {
            OrderModel orderRecord = getExistingOrder(apiModel.getBridevanIdString());
            // The stored items are captured before the record is replaced, since the rebuilt model
            // carries the API's item list instead.
            List<OrderItemModel> orderRecordItems = orderRecord != null ? orderRecord.getItems() : null;

            if (orderRecord != null) {
                // Old item records are deleted one by one before the new order is written, so the
                // saved order holds only the items from apiModel.
                deleteOrderItems(orderRecordItems);
                orderModel = updateOrderModel(orderRecord, apiModel);
            } else {
                orderModel = OrderApiModel.toOrderModel(apiModel);
            }

            try {
                orderModel = (OrderModel) mRealmManager.insertOrUpdateOrder(orderModel)
                        .toBlocking()
                        .firstOrDefault(null);
            }
            catch (RealmException e) {
                Log.e(TAG, "Exception", e);
            }
        }

        return orderModel;

    }

    /**
     * A null or empty id skips the lookup and returns null, so such an order is always saved as
     * new.
     */
    private OrderModel getExistingOrder(String id) {
        OrderModel orderModel = null;
        if (!TextUtils.isEmpty(id)) {
            orderModel = (OrderModel) mRealmManager.getOrder("bridevanId", id)
                    .toBlocking()
                    .firstOrDefault(null);
        }
        return orderModel;
    }

    /**
     * first() throws NoSuchElementException if a deletion completes without emitting. That
     * exception is not caught by the caller, so the order is then never saved.
     */
    private void deleteOrderItems(List<OrderItemModel> itemsToDelete) {
        if (itemsToDelete != null) {
            for (OrderItemModel itemModel : itemsToDelete) {
                mRealmManager.deleteOrderItem(itemModel)
                        .toBlocking()
                        .first();
            }
        }
    }

    /**
     * Every order field comes from apiModel; the stored record contributes only its contact,
     * merged in getUpdatedContact.
     */
    private OrderModel updateOrderModel(OrderModel orderModel, OrderApiModel apiModel) {
        return OrderModel.builder()
                .bridevanId(apiModel.getBridevanIdString())
                .creationDate(apiModel.getCreationDate())
                .modifiedDate(apiModel.getModificationDate())
                .orderDate(apiModel.getmOrderDate())
                .title(apiModel.getTitle())
                .total(apiModel.getTotal())
                .totalDue(apiModel.getTotalDue())
                .totalPaid(apiModel.getTotalPaid())
                .refundTotal(apiModel.getRefundTotal())
                .statusValue(apiModel.getStatus())
                .items(OrderItemApiModel.toOrderItemModelList(apiModel.getItems()))
                .contact(getUpdatedContact(orderModel, apiModel))
                .build();
    }

    /**
     * Starts from a full copy of the stored contact, then overwrites first name, last name,
     * company and job title when the API contact exists. For example, a stored contact with tags
     * and an API contact with a new last name keeps the tags and takes the new name.
     */
    private InfContactModel getUpdatedContact(OrderModel orderRecord, OrderApiModel apiModel) {
        InfContactModel.Builder contactBuilder = InfContactModel.builder();

        if (orderRecord != null) {
            InfContactModel contactRecord = orderRecord.getContact();
            if (contactRecord != null) {
                contactBuilder = contactBuilder.bridevanId(contactRecord.getBridevanId())
                        .firstName(contactRecord.getFirstName())
                        .lastName(contactRecord.getLastName())
                        .company(contactRecord.getCompany())
                        .jobTitle(contactRecord.getJobTitle())
                        .leadsource(contactRecord.getLeadsource())
                        .notes(contactRecord.getNotes())
                        .website(contactRecord.getWebsite())
                        .cachedDate(contactRecord.getCachedDate())
                        .emailAddresses(contactRecord.getEmailAddresses())
                        .interactions(contactRecord.getInteractions())
                        .orders(contactRecord.getOrders())
                        .phoneNumbers(contactRecord.getPhoneNumbers())
                        .physicalAddresses(contactRecord.getPhysicalAddresses())
                        .tags(contactRecord.getTags())
                        .tasks(contactRecord.getTasks())
                        .contactNotes(contactRecord.getContactNotes());
            }
        }

        ContactApiModel apiContact = apiModel.getContact();

        if (apiContact != null) {
            contactBuilder = contactBuilder.firstName(apiContact.getFirstName())
                    .lastName(apiContact.getLastName())
                    .company(apiContact.getCompanyName())
                    .jobTitle(apiContact.getJobTitle());
        }

        return contactBuilder.build();
    }
}
