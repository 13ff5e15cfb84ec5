/*
 * Holder for a non-product order line. bind passes only the row's order item to the view model,
 * and the view model's change notice redraws the bound views.
 */
package com.bridevan.mobile.crm.ui.order;

import android.view.View;

import com.bridevan.mobile.crm.model.api.payOrderItem.OrderDetailsOrderItem;

public class OrderDetailListItemOrderItemViewHolder extends OrderDetailListItemViewHolder {

    private OrderDetailListItemOrderItemViewModel mViewModel;

    public OrderDetailListItemOrderItemViewHolder(View itemView, OrderDetailListItemOrderItemViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    @Override
    public void bind(OrderDetailsOrderItem orderDetailsOrderItem) {
        mViewModel.setOrderItem(orderDetailsOrderItem.getOrderItem());
    }
}
