/*
 * Binds one order-summary row of the edit-and-review order list. The holder keeps the item view
 * model it was built with and, on each bind, hands it the row's OrderSummary, from which the view
 * model computes everything the row shows.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder.orderReview;

import android.view.View;

import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewHolder;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel;

public class EditReviewOrderOrderReviewListItemViewHolder extends EditAndReviewOrderViewHolder
{
    private EditReviewOrderOrderReviewListItemViewModel mViewModel;

    public EditReviewOrderOrderReviewListItemViewHolder(View itemView, EditReviewOrderOrderReviewListItemViewModel viewModel)
    {
        super(itemView);

        mViewModel = viewModel;
    }

    public void bind(EditAndReviewOrderViewModel.OrderSummary orderSummary)
    {
        mViewModel.setOrderSummary(orderSummary);
    }
}
