/*
 * Cash-payment view model that adds a spinner label and, once the order succeeds, moves the screen
 * to its finished view.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcessPaymentViewModel;

public class AddOrderProcessCashPaymentViewModel extends AddOrderProcessPaymentViewModel {

    public AddOrderProcessCashPaymentViewModel() {
        super();
    }

    /**
     * The label is returned only while an AddOrderFlowManager drives the flow; any other flow
     * manager gives null.
     */
    public String getSpinnerText() {
        return getFlowManager() instanceof AddOrderFlowManager ? getInfResources().getString(R.string.process_cash_payment_creating_order) : null;
    }

    @Override
    protected void orderDidProcessSuccessfully() {
        // The base success handling runs first, then the registered view is told to show the
        // finished screen.
        super.orderDidProcessSuccessfully();

        mAddOrderProcessPaymentView.loadFinishedView();
    }
}
