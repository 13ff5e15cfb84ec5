/*
 * Holder for a product row. bind passes the row's order item to the view model, and a tap anywhere
 * on the row toggles the item name between collapsed and full.
 */
package com.bridevan.mobile.crm.ui.order;

import android.view.View;

import com.bridevan.mobile.crm.model.api.payOrderItem.OrderDetailsOrderItem;

public class OrderDetailListItemProductViewHolder extends OrderDetailListItemViewHolder {

    private OrderDetailListItemProductViewModel mViewModel;

    public OrderDetailListItemProductViewHolder(View itemView, OrderDetailListItemProductViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
        // The listener is set once per holder, so it acts on whatever item was bound last.
        // setOrderItem collapses the name again on every rebind.
        itemView.setOnClickListener(v -> mViewModel.toggleItemName());
    }

    @Override
    public void bind(OrderDetailsOrderItem orderDetailsOrderItem) {
        mViewModel.setOrderItem(orderDetailsOrderItem.getOrderItem());
    }
}
