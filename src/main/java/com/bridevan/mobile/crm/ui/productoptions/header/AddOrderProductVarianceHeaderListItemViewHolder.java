/*
 * Holds the product header row view and its view model. bind passes the product to the view model,
 * which stores it and calls notifyChange so name, price and description can be read from it.
 */
package com.bridevan.mobile.crm.ui.productoptions.header;

import android.view.View;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewHolder;

public class AddOrderProductVarianceHeaderListItemViewHolder extends AddOrderProductVarianceViewHolder
{
    private AddOrderProductVarianceHeaderListItemViewModel mViewModel;

    public AddOrderProductVarianceHeaderListItemViewHolder(View itemView, AddOrderProductVarianceHeaderListItemViewModel viewModel)
    {
        super(itemView);

        mViewModel = viewModel;
    }

    public void bind(ProductModel product)
    {
        mViewModel.setProduct(product);
    }
}
