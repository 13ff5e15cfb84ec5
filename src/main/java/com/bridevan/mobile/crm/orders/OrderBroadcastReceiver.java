/*
 * Routes order broadcasts by their action to two hooks. By default the hooks only log the order's
 * bridevanId at debug level; a subclass overrides them to act on the order.
 */
package com.bridevan.mobile.crm.orders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.model.OrderModel;

import timber.log.Timber;

/**
 * Receives the order broadcasts sent through OrdersManager.notifyOrderCreated/notifyOrderUpdated
 * and hands the order to onOrderCreated or onOrderUpdated. A broadcast without an order is
 * dropped. Register it with OrdersManager.registerForOrderUpdates.
 */
public class OrderBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The order arrives as a Parcelable extra under OrdersManager.EXTRA_ORDER; any action
        // other than the two checked below is ignored, even if it carries an order.
        OrderModel order = intent.getParcelableExtra(OrdersManager.EXTRA_ORDER);
        if (order == null) {
            return;
        }

        if (OrdersManager.ACTION_ORDER_CREATED.equals(intent.getAction())) {
            onOrderCreated(order);
        } else if (OrdersManager.ACTION_ORDER_UPDATED.equals(intent.getAction())) {
            onOrderUpdated(order);
        }
    }

    /**
     * Called from onReceive on the thread Android delivers the broadcast on, usually the main
     * thread, so long work in an override needs to run elsewhere.
     */
    public void onOrderCreated(OrderModel order) {
        Timber.d("Order created: %s", order.getBridevanId());
    }

    public void onOrderUpdated(OrderModel order) {
        Timber.d("Order updated: %s", order.getBridevanId());
    }
}
