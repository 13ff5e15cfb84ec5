/*
 * Turns an OrderModel into the status row's text, colour, paid and due amounts, and payment link.
 * It asks the OrderDetailsView for strings, colours and the payment screen, and the injected
 * AppSettings for the payments behaviour. setOrder replaces the order and notifies bindings, so
 * every getter is read again. Refunded outranks paid, and paid is decided by the status value, not
 * by the amount due.
 */
package com.bridevan.mobile.crm.ui.order;

import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.Constants;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import javax.inject.Inject;

/**
 * Status row: paid, unpaid or refunded with its colour, the amounts paid and due, and the "make a
 * payment" link for an unpaid order when the account takes payments.
 */
public class OrderDetailListItemOrderStatusViewModel extends OrderDetailListItemViewModel {

    @Inject
    Resources mResources;
    @Inject
    AppSettings mAppSettings;

    private OrderDetailsView mOrderDetailsView;
    private OrderModel mOrder;

    public OrderDetailListItemOrderStatusViewModel(OrderDetailsView orderDetailsView) {
        super();
        // Field injection runs here, before any getter. mResources and mAppSettings are null until
        // it does.
        InfApplication.getComponent().inject(this);
        mOrderDetailsView = orderDetailsView;
    }

    public void setOrder(OrderModel order) {
        mOrder = order;
        notifyChange();
    }

    public String getStatusText() {
        if (mOrder == null) {
            return null;
        }
        // Unpaid is the fallback. Example: refund total 5 with a paid status shows refunded;
        // refund total 0 with a paid status shows paid; any other status shows unpaid.
        int textId = R.string.order_detail_status_unpaid;
        if (isRefunded()) {
            textId = R.string.order_detail_status_refunded;
        } else if (isPaid()) {
            textId = R.string.order_detail_status_paid;
        }
        return mOrderDetailsView.getTextValue(textId);
    }

    public int getStatusColor() {
        // With no order, both checks below are false, so the unpaid colour is returned.
        if (isRefunded()) {
            return mOrderDetailsView.getRefundStatusColor();
        }
        return isPaid() ? mOrderDetailsView.getPaidStatusColor() : mOrderDetailsView.getUnpaidStatusColor();
    }

    public String getAmountPaid() {
        return mOrder != null
                ? mResources.getString(R.string.order_detail_amount_paid, CurrencyUtils.formatDollarString(mOrder.getTotalPaid()))
                : null;
    }

    public String getAmountDue() {
        return mOrder != null
                ? mResources.getString(R.string.order_detail_amount_due, CurrencyUtils.formatDollarString(mOrder.getTotalDue()))
                : null;
    }

    public Spanned getMakePaymentText() {
        return mOrderDetailsView.getMakePaymentText();
    }

    /**
     * The link shows for an order with money due, unless payments are off for the account.
     */
    public int getMakePaymentVisibility() {
        // Example: not paid with 20 due shows the link; paid with 20 still due hides it; not paid
        // with 0 due hides it.
        boolean due = mOrder != null && !isPaid() && mOrder.getTotalDue() > 0;
        // Every behaviour except disabled shows the link, including behaviours that the click
        // listener answers with the unavailable error.
        return due && mAppSettings.getPaymentsBehavior() != AppSettings.PAYMENTS_BEHAVIOR_DISABLED
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * Opens the payment screen when payments are enabled; an account that still needs e-commerce
     * or payments set up gets an error instead.
     */
    public View.OnClickListener getMakePaymentClickListener() {
        return v -> {
            // Only ENABLED opens the payment screen. Every other value shows the unavailable title
            // and message.
            if (mAppSettings.getPaymentsBehavior() == AppSettings.PAYMENTS_BEHAVIOR_ENABLED) {
                mOrderDetailsView.loadPaymentInfoView();
            } else {
                mOrderDetailsView.displayError(mResources.getString(R.string.order_detail_payments_unavailable_title),
                        mResources.getString(R.string.order_detail_payments_unavailable_message));
            }
        };
    }

    private boolean isPaid() {
        // Compares without case against the constant. The constant is the receiver, so a null
        // status value gives false rather than an exception.
        return mOrder != null && Constants.INF_PAYMENT_STATUS_PAID.equalsIgnoreCase(mOrder.getStatusValue());
    }

    private boolean isRefunded() {
        // Any positive refund, even a partial one, marks the order refunded.
        return mOrder != null && mOrder.getRefundTotal() > 0;
    }
}
