/*
 * Tax row view model that overlays the screen's pending tax edits on the base tax state.
 * getEnabled prefers the modified copy the AddOrderProductVarianceView holds for this tax, and the
 * check listener records each toggle there as a new tax value.
 */
package com.bridevan.mobile.crm.ui.productoptions.tax;

import android.widget.CompoundButton;

import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceView;
import com.bridevan.mobile.crm.ui.tax.BaseTaxListItemViewModel;

public class AddOrderProductVarianceTaxListItemViewModel extends BaseTaxListItemViewModel {

    private AddOrderProductVarianceView mAddOrderProductVarianceView;

    public AddOrderProductVarianceTaxListItemViewModel(AddOrderProductVarianceView addOrderProductVarianceView) {
        super();
        mAddOrderProductVarianceView = addOrderProductVarianceView;
    }

    @Override
    public boolean getEnabled() {
        // A null result means the view holds no edit for this tax.
        Tax modifiedTax = mAddOrderProductVarianceView.getModifiedTax(mTax);
        // If no modification has been made, default back to the super
        return modifiedTax != null ? modifiedTax.getEnabled() : super.getEnabled();
    }

    public CompoundButton.OnCheckedChangeListener getEnabledCheckListener() {
        return (compoundButton, isEnabled) -> {
            // mTax is replaced with the toggled copy and that same copy is sent to the view, so
            // later reads of this row start from the edited tax.
            mTax = mTax.withEnabled(isEnabled);
            mAddOrderProductVarianceView.setModifiedTax(mTax);
        };
    }
}
