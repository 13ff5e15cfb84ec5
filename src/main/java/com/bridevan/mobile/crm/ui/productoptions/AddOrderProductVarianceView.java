/*
 * Contract between the options view model and the screen that shows it. The view model pushes rows
 * with setData and shows failures with displayError. It signals selection changes through the two
 * notify methods and ends the flow with finishFragment. The query methods share names with view
 * model methods, so binding code can ask the view for selection state.
 * getUserDidFinishWithValidationError gates onDoneClicked.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.ui.BaseView;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;

import java.math.BigDecimal;
import java.util.List;

public interface AddOrderProductVarianceView extends BaseView {
    void setData(ProductModel product, List<AddOrderProductVarianceListItem> items);
    void displayError(String title, String message);
    boolean isSubscriptionEnabled(SubscriptionPlanModel subscriptionPlan);
    void selectSubscription(SubscriptionPlanModel subscriptionPlan);
    void clearProductOption(ProductOptionModel productOption);
    void selectProductOption(SelectedProductOption selectedProductOption);
    void notifySubscriptionChange();
    boolean isProductOptionValueEnabled(ProductOptionModel option, ProductOptionValueModel value);
    void notifyProductOptionValueChange();
    String getVariableValueText(ProductOptionModel productOption);
    BigDecimal getPriceAdjustmentTotal();
    /**
     * taxesModified is true when onDoneClicked wrote at least one changed tax through the tax
     * service before finishing.
     */
    void finishFragment(SelectedProduct selectedProduct, boolean taxesModified);
    void setModifiedTax(Tax tax);
    Tax getModifiedTax(Tax tax);
    /**
     * While this flag reads true, onDoneClicked returns at once without validating or finishing.
     */
    void setUserDidFinishWithValidationError(boolean userDidFinishWithValidationError);
    boolean getUserDidFinishWithValidationError();
    boolean isFinishing();
}
