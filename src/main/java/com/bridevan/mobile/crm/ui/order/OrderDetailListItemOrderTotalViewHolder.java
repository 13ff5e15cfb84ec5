/*
 * Holder for the total row. bind passes only the row's order to the view model, and setOrder then
 * notifies the bindings so the total is formatted again.
 */
package com.bridevan.mobile.crm.ui.order;

import android.view.View;

import com.bridevan.mobile.crm.model.api.payOrderItem.OrderDetailsOrderItem;

public class OrderDetailListItemOrderTotalViewHolder extends OrderDetailListItemViewHolder {

    private OrderDetailListItemOrderTotalViewModel mViewModel;

    public OrderDetailListItemOrderTotalViewHolder(View itemView, OrderDetailListItemOrderTotalViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    @Override
    public void bind(OrderDetailsOrderItem orderDetailsOrderItem) {
        mViewModel.setOrder(orderDetailsOrderItem.getOrder());
    }
}
