/*
 * Row holder for a single order. bind hands the order to its OrderListItemViewModel, and a tap
 * anywhere on the row goes through onClick to doOnOrderClicked, which passes the bound order to
 * the list view's loadOrder.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.view.View;

import com.bridevan.mobile.crm.model.OrderModel;

public class OrderListItemOrderViewHolder extends OrderListItemViewHolder implements View.OnClickListener {

    private OrderListItemViewModel mOrderListItemViewModel;

    public OrderListItemOrderViewHolder(View itemView, OrderListItemViewModel orderListItemViewModel) {
        super(itemView);
        mOrderListItemViewModel = orderListItemViewModel;
        // The holder itself is the listener and is registered once here. Rebinding only swaps the
        // order inside the view model, so the listener never needs resetting.
        itemView.setOnClickListener(this);
    }

    public OrderListItemViewModel getOrderViewModel() {
        return mOrderListItemViewModel;
    }

    @Override
    public void bind(OrderModel order) {
        mOrderListItemViewModel.setOrderModel(order);
    }

    @Override
    public void onClick(View v) {
        if (mOrderListItemViewModel != null) {
            mOrderListItemViewModel.doOnOrderClicked();
        }
    }
}
