/*
 * Lists the calls the signature view model makes on its screen: clear, check and read the pad,
 * open the finished screen, and show errors.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.signature;

import android.graphics.Bitmap;

import com.bridevan.mobile.crm.ui.BaseView;

public interface AddOrderSignatureView extends BaseView {
    void clearSignature();

    boolean hasSignature();

    Bitmap getSignature();

    void loadFinishedView();

    void displayError(String title, String message);
}
