/*
 * Callbacks a payment view model uses to drive its screen: show completion, finish the order, or
 * show an error dialog.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash;

import android.content.DialogInterface;

import com.bridevan.mobile.crm.ui.BaseView;

public interface AddOrderProcessPaymentView extends BaseView {

    public void loadFinishedView();

    public void finishOrder();

    /**
     * Two buttons each have their own click listener, and there is a separate dismiss listener.
     */
    void showError(String title, String message, String okay, DialogInterface.OnClickListener listener, final String cancel, DialogInterface.OnClickListener onCancel, DialogInterface.OnDismissListener onDismiss);
}
