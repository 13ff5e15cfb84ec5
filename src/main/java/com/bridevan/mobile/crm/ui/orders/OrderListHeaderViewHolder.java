/*
 * Holds a header row of the orders list together with an optional OrdersListHeaderViewModel. bind
 * pushes the section title into that view model.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OrderListHeaderViewHolder extends RecyclerView.ViewHolder {

    private OrdersListHeaderViewModel mOrdersListHeaderViewModel;

    public OrderListHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public OrderListHeaderViewHolder(View itemView, OrdersListHeaderViewModel ordersListHeaderViewModel) {
        super(itemView);
        mOrdersListHeaderViewModel = ordersListHeaderViewModel;
    }

    public OrdersListHeaderViewModel getOrdersListHeaderViewModel() {
        return mOrdersListHeaderViewModel;
    }

    /**
     * Needs the two-argument constructor, since the one-argument constructor leaves the view model
     * null.
     */
    public void bind(String title) {
        mOrdersListHeaderViewModel.setTitle(title);
    }
}
