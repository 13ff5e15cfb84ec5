/*
 * Base for the pages the payment pager shows. It gives the adapter menu hooks to call while a page
 * is primary, defaults to an enabled menu and a no-op banner tap, and invalidates the menu when
 * the page comes forward.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import android.app.Activity;

import com.bridevan.mobile.crm.orders.OrderInfFragment;

public abstract class BaseAddOrderPaymentFragment extends OrderInfFragment {

    protected AddOrderPaymentInfoView mAddOrderPaymentInfoView;

    /**
     * Called by the adapter each time this page becomes primary; rebuilding the menu makes the
     * host read this page's text and enabled state.
     */
    public void onResumeFragment() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    public void setAddOrderPaymentInfoView(AddOrderPaymentInfoView addOrderPaymentInfoView) {
        mAddOrderPaymentInfoView = addOrderPaymentInfoView;
    }

    public abstract String getMenuOptionText();

    public boolean getMenuOptionEnabled() {
        return true;
    }

    public abstract void onMenuOptionClick();

    public void onStatusViewClick(){

    }
}
