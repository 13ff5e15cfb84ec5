/*
 * Drives a text entry row for a product option: the shown text comes from the
 * AddOrderProductVarianceView, and when the field loses focus the typed value is either cleared or
 * validated and recorded as a selected option. A failed validation sets the view's error flag and
 * shows an error, but the value is still recorded. setProductOption must run before any focus
 * change, since the listener dereferences the option.
 */
package com.bridevan.mobile.crm.ui.productoptions.variableValue;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.validation.StringValidation;
import com.bridevan.mobile.crm.core.validation.ValidationResult;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;
import com.bridevan.mobile.crm.ui.addorder.VariableSelectedProductOptionType;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceView;
import com.bridevan.mobile.crm.ui.productoptions.ProductOptionValueValidator;

import javax.inject.Inject;

public class AddOrderProductVarianceVariableValueListItemViewModel extends BaseViewModel {

    @Inject
    Resources mResources;

    private ProductOptionModel mProductOption;

    private AddOrderProductVarianceView mAddOrderProductVarianceView;

    public AddOrderProductVarianceVariableValueListItemViewModel(AddOrderProductVarianceView addOrderProductVarianceView) {
        InfApplication.getComponent().inject(this);
        mAddOrderProductVarianceView = addOrderProductVarianceView;
    }

    public void setProductOption(ProductOptionModel productOptionModel) {
        mProductOption = productOptionModel;
        notifyChange();
    }

    public String getText() {
        // The view owns the current value, so the text reflects what was last selected for this
        // option rather than state kept here.
        return mAddOrderProductVarianceView.getVariableValueText(mProductOption);
    }

    public View.OnFocusChangeListener getFocusChangedListener() {
        return (view, hasFocus) -> {
            // Acts only on focus loss, and skips all work while the view is finishing so closing
            // the screen triggers no clears, error dialogs or selections.
            if (!hasFocus && !mAddOrderProductVarianceView.isFinishing()) {
                // The cast requires the listener to be attached to an EditText; any other view
                // throws ClassCastException.
                String text = ((EditText) view).getText().toString();
                // An empty entry on an optional option removes its selection; an empty entry on a
                // required option goes on to validation instead.
                if (text.length() == 0 && !mProductOption.getRequired()) {
                    mAddOrderProductVarianceView.clearProductOption(mProductOption);
                } else {
                    ValidationResult validationResult = StringValidation.validateString(text,
                            new ProductOptionValueValidator(mProductOption));

                    if (!validationResult.getPassed()) {
                        // The flag is set before the error is shown, so the view already knows
                        // about the failure while the message is on screen.
                        mAddOrderProductVarianceView.setUserDidFinishWithValidationError(true);

                        String errorTitle = mResources.getString(R.string.add_order_product_options_invalid_option_error_title, mProductOption.getLabel());
                        // Each validation error gets its own line, so two errors "a" and "b"
                        // become "a\nb".
                        String errorMessage = TextUtils.join("\n", validationResult.getErrors());

                        mAddOrderProductVarianceView.displayError(errorTitle, errorMessage);
                    }

                    // Reached whether validation passed or failed, so the typed text is stored as
                    // the selection even when invalid.
                    VariableSelectedProductOptionType variableSelectedProductOptionType = VariableSelectedProductOptionType.builder()
                            .value(text)
                            .build();

                    SelectedProductOption selectedProductOption = SelectedProductOption.newInstance(mProductOption, variableSelectedProductOptionType);

                    mAddOrderProductVarianceView.selectProductOption(selectedProductOption);
                }
            }
        };
    }
}
