/*
 * Callbacks that order detail rows use to reach their screen: strings, status colors, payment
 * text, opening payment info, and error display.
 */
package com.bridevan.mobile.crm.ui.order;

import android.text.Spanned;

import androidx.annotation.StringRes;

import com.bridevan.mobile.crm.ui.BaseView;

public interface OrderDetailsView extends BaseView {
    String getTextValue(@StringRes int stringResId);
    int getPaidStatusColor();
    int getUnpaidStatusColor();
    int getRefundStatusColor();
    Spanned getMakePaymentText();
    void loadPaymentInfoView();
    void displayError(String title, String error);
}
