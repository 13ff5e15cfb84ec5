/*
 * Contract between the edit-and-review view model and its screen. The view model hands over
 * section lists and errors and asks for navigation to the discount, tax, product-option and
 * payment screens. The same interface is handed to each list row, for quantity changes and a
 * product's edit menu.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.DialogInterface;

import com.bridevan.mobile.crm.ui.BaseView;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;

import java.util.List;

public interface EditAndReviewOrderView extends BaseView {
    void displayError(String errorTitle, String errorMessage);

    void displayError(final String title, String errorMessage, String retryText, DialogInterface.OnClickListener retryListener, String cancelText, DialogInterface.OnClickListener cancelListener);

    void setReviewOrderSections(List<EditAndReviewOrderViewModel.ReviewOrderSections> reviewOrderSections);

    void loadManageDiscountView();

    void loadManageTaxView();

    void loadProductVarianceView(SelectedProduct selectedProduct);

    void loadPaymentInfoView  ();
    void updateQuantity(SelectedProduct selectedProduct, int newQuantity);

    void showEditMenu(SelectedProduct selectedProduct);

    void finishFragment();

    void hideKeyboard();

}
