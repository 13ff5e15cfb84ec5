/*
 * Base fragment for the payment-processing screen that carries out the view calls made by the
 * payment view model. It shows failure alerts, loads the order-finished screen and closes the host
 * activity. The back button is turned off from construction.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment;

import android.content.DialogInterface;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash.AddOrderProcessPaymentView;
import com.bridevan.mobile.crm.util.InfDialogBuilder;

public abstract class AddOrderProcesssPaymentFragment extends OrderInfFragment implements AddOrderProcessPaymentView {
    private static final String FRAGMENT_TAG_ORDER_FINISHED = "fragment_order_finished";

    public AddOrderProcesssPaymentFragment() {
        setBackButtonEnabled(false);
    }

    @Override
    public void showError(String title, String message,
        String actionRetryText, DialogInterface.OnClickListener actionRetryListener,
        String actionCancelText, DialogInterface.OnClickListener actionCancelListener,
        DialogInterface.OnDismissListener dismissListener) {
        // Built as not cancelable, so the user leaves the alert through the retry or second button
        // supplied by the view model.
        InfDialogBuilder builder = new InfDialogBuilder(getActivity())
            .title(title)
            .message(message)
            .retryCancel(actionRetryText, actionRetryListener, actionCancelText, actionCancelListener)
            .dismissListener(dismissListener)
            .cancelable(false);
        builder.presentError();
    }

    @Override
    public void loadFinishedView() {
        AddOrderFinishedFragment fragment = AddOrderFinishedFragment.newInstance();
        // Loads the finished screen under a fixed tag, with a fade and the toolbar hidden.
        getNavigationActivity().loadFragment(fragment, FRAGMENT_TAG_ORDER_FINISHED, R.animator.fade_in, R.animator.fade_out, InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    @Override
    public void finishOrder() {
        // Finishing the activity ends the whole order flow, not just this fragment.
        getNavigationActivity().finish();
    }
}
