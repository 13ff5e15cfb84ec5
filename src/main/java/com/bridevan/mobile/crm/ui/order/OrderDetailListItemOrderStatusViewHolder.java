/*
 * Holder for the status row. bind passes only the row's order to the view model, and setOrder then
 * notifies the bindings to reread every status value.
 */
package com.bridevan.mobile.crm.ui.order;

import android.view.View;

import com.bridevan.mobile.crm.model.api.payOrderItem.OrderDetailsOrderItem;

public class OrderDetailListItemOrderStatusViewHolder extends OrderDetailListItemViewHolder {

    private OrderDetailListItemOrderStatusViewModel mViewModel;

    public OrderDetailListItemOrderStatusViewHolder(View itemView, OrderDetailListItemOrderStatusViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    @Override
    public void bind(OrderDetailsOrderItem orderDetailsOrderItem) {
        mViewModel.setOrder(orderDetailsOrderItem.getOrder());
    }
}
