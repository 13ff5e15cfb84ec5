/*
 * Holds one list row together with the item view model built for it; bind only swaps the
 * ProductModel and leaves the row to update from that view model.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.model.ProductModel;

public class AddOrderProductListItemViewHolder extends RecyclerView.ViewHolder {

    private BaseAddOrderProductListItemViewModel mAddOrderProductListItemViewModel;

    public AddOrderProductListItemViewHolder(View itemView, BaseAddOrderProductListItemViewModel viewModel) {
        super(itemView);

        mAddOrderProductListItemViewModel = viewModel;
    }

    /**
     * Called whenever the row is shown for a position, so a recycled row takes the new product.
     */
    public void bind(ProductModel productModel) {
        mAddOrderProductListItemViewModel.setProductModel(productModel);
    }
}
