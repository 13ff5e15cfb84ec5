/*
 * Loads all orders of a single contact in one request and keeps the list current when new orders
 * for that contact are broadcast. The request runs on the io scheduler, its results return on the
 * main thread to the base class handlers, and each subscription is handed to onSubscription.
 */
package com.bridevan.mobile.crm.ui.orders;

import com.bridevan.mobile.crm.model.OrderModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactOrdersListViewModel extends BaseOrdersListViewModel {

    private static final int CONTACT_ORDERS_COUNT = 1000;

    private Integer mContactId;

    public ContactOrdersListViewModel(OrdersListView view, Integer contactId) {
        super(view);
        mContactId = contactId;
        // load on construction
        refreshOrders();
    }

    @Override
    protected void loadOrdersFromAPI(int page) {
        // The page argument is ignored. Each call fetches from offset 0 with CONTACT_ORDERS_COUNT
        // as the size, so one request covers the whole list.
        Subscription subscription = mOrdersManager.getOrders(CONTACT_ORDERS_COUNT, 0, mContactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orders -> doOnGetOrders(orders),
                        error -> doOnGetOrdersError(error, true));

        onSubscription(subscription);
    }

    @Override
    public void orderCreated(OrderModel order) {
        super.orderCreated(order);
        int orderContactId = -1;

        try {
            // For example, a contact id string of "42" with mContactId 42 puts the order at row 0.
            // A non-numeric id throws, the exception is swallowed and -1 remains, so the order is
            // not inserted unless mContactId is -1.
            orderContactId = Integer.parseInt(order.getContact().getBridevanId());
        } catch (NumberFormatException parseException) { }

        if (orderContactId == mContactId) {
            mOrdersListView.insertOrder(order, 0);
        }
    }
}
