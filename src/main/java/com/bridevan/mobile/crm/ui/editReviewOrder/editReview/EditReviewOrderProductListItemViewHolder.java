/*
 * Binds one product row of the edit-and-review order list. The holder keeps the item view model it
 * was built with and, on each bind, hands that view model the row's SelectedProduct, which the
 * view model then uses for everything the row shows.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder.editReview;

import android.view.View;

import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewHolder;

public class EditReviewOrderProductListItemViewHolder extends EditAndReviewOrderViewHolder
{
    private EditReviewOrderProductListItemViewModel mViewModel;

    public EditReviewOrderProductListItemViewHolder(View itemView, EditReviewOrderProductListItemViewModel editReviewOrderProductListItemViewModel)
    {
        super(itemView);

        mViewModel = editReviewOrderProductListItemViewModel;
    }

    public void bind(SelectedProduct selectedProduct)
    {
        mViewModel.setSelectedProduct(selectedProduct);
    }
}
