/*
 * Backs one fixed-value row by keeping the option and value last passed to
 * setProductOptionAndValue and reading their description for display. It asks the shared
 * AddOrderProductVarianceView whether the value is enabled, and on click reports the choice back
 * to that view. The option and value must be set before onClick, otherwise nulls are passed into
 * the selection.
 */
package com.bridevan.mobile.crm.ui.productoptions.fixedValue;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.ui.addorder.FixedSelectedProductOptionType;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceView;

public class AddOrderProductVarianceFixedValueListItemViewModel extends BaseViewModel
{
    private ProductOptionModel mProductOption;
    private ProductOptionValueModel mProductOptionValue;
    private AddOrderProductVarianceView mAddOrderProductVarianceView;

    public AddOrderProductVarianceFixedValueListItemViewModel(AddOrderProductVarianceView addOrderProductVarianceView)
    {
        mAddOrderProductVarianceView = addOrderProductVarianceView;
    }

    /**
     * Nothing is cached: each call asks the view afresh, so the answer follows the view's current
     * state rather than its state at bind time.
     */
    public boolean getSelectedImageEnabled()
    {
        return mAddOrderProductVarianceView.isProductOptionValueEnabled(mProductOption, mProductOptionValue);
    }

    public String getDescription()
    {
        return mProductOptionValue != null ? mProductOptionValue.getDisplayDescription() : null;
    }

    public void setProductOptionAndValue(ProductOptionModel productOption, ProductOptionValueModel productOptionValue)
    {
        mProductOption = productOption;
        mProductOptionValue = productOptionValue;

        // notifyChange runs only after both fields are assigned, so listeners never see the option
        // and value out of step.
        notifyChange();
    }

    public void onClick()
    {
        FixedSelectedProductOptionType selectedProductOptionType = FixedSelectedProductOptionType.builder()
                .value(mProductOptionValue)
                .build();
        SelectedProductOption selectedProductOption = SelectedProductOption.newInstance(mProductOption,
                selectedProductOptionType);

        mAddOrderProductVarianceView.selectProductOption(selectedProductOption);
    }
}
