/*
 * Picks the screen that follows payment. With a PayOrderFlowManager it goes straight to
 * confirmation. With an AddOrderFlowManager it skips contact assignment only when skipping is
 * enabled and the contact has a primary email, then shows subscription review if the order has
 * subscription products, otherwise confirmation. Any other flow manager type leads nowhere. The
 * view must be set before continueToNextScreen runs.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;
import com.bridevan.mobile.crm.util.ContactUtils;

public abstract class BaseAddOrderPaymentViewModel extends BaseScreenViewModel {

    protected AddOrderPaymentInfoView mAddOrderPaymentInfoView;

    public abstract OrderFlowManager getFlowManager();

    public void continueToNextScreen() {
        OrderFlowManager flowManager = getFlowManager();
        // The PayOrderFlowManager branch is checked first, so it wins if a flow manager is both
        // types.
        if (flowManager instanceof PayOrderFlowManager) {
            mAddOrderPaymentInfoView.loadConfirmationView();
        } else if (flowManager instanceof AddOrderFlowManager) {
            AddOrderFlowManager addOrderFlowManager = (AddOrderFlowManager) flowManager;
            Contact contact = flowManager.getContact();
            // Skipping needs all three conditions. For example, skipping enabled but a contact
            // with no primary email still goes to the assign-contact screen.
            if (addOrderFlowManager.getSkipContactSelection() && contact != null && ContactUtils.getPrimaryEmailAddress(contact) != null) {
                continueToConfirmationOrReview();
            } else {
                mAddOrderPaymentInfoView.loadAssignContactToOrderView();
            }
        }
    }

    private void continueToConfirmationOrReview() {
        OrderFlowManager flowManager = getFlowManager();
        // Subscription products send the flow through review before confirmation; otherwise it
        // goes straight to confirmation.
        if (flowManager.getHasSubscriptionProducts()) {
            mAddOrderPaymentInfoView.loadReviewSubscriptionsView();
        } else {
            mAddOrderPaymentInfoView.loadConfirmationView();
        }
    }

    public void setAddOrderPaymentInfoView(AddOrderPaymentInfoView addOrderPaymentInfoView) {
        mAddOrderPaymentInfoView = addOrderPaymentInfoView;
    }
}
