/*
 * Lets the view model close this screen or open the next payment screen.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder;

import com.bridevan.mobile.crm.ui.BaseView;

public interface ConfirmOrderView extends BaseView {
    void cancel();
    void loadProcessCashView();
    void loadSignatureView();
    void loadTipView();
}
