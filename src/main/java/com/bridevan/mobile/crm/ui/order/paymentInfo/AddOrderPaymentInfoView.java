/*
 * Callbacks that payment pages and view models use on the hosting screen: errors, navigation to
 * the following steps, menu refresh, focus, and the shared status banner.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import com.bridevan.mobile.crm.orders.paymentInfoStatus.PaymentInfoStatus;
import com.bridevan.mobile.crm.ui.BaseView;

public interface AddOrderPaymentInfoView extends BaseView {

    void displayError(String error, String action);
    void loadAssignContactToOrderView();
    void loadConfirmationView();
    void loadReviewSubscriptionsView();
    void updateMenu();
    void clearFocus();
    void setStatus(PaymentInfoStatus paymentInfoStatus);
    PaymentInfoStatus getStatus();
    void onStatusViewClick();
}
