/*
 * Holds a fixed option value row view together with the view model that drives it. bind forwards
 * the option and value to that view model, which stores them and calls notifyChange.
 */
package com.bridevan.mobile.crm.ui.productoptions.fixedValue;

import android.view.View;

import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewHolder;

public class AddOrderProductVarianceFixedValueListItemViewHolder extends AddOrderProductVarianceViewHolder
{
    private AddOrderProductVarianceFixedValueListItemViewModel mViewModel;

    public AddOrderProductVarianceFixedValueListItemViewHolder(View itemView, AddOrderProductVarianceFixedValueListItemViewModel viewModel)
    {
        super(itemView);

        mViewModel = viewModel;
    }

    public void bind(ProductOptionModel productOptionModel, ProductOptionValueModel productOptionValueModel)
    {
        mViewModel.setProductOptionAndValue(productOptionModel, productOptionValueModel);
    }
}
