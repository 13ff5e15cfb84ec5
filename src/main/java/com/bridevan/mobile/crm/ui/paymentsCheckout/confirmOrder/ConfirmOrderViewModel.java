/*
 * Supplies the data bound to the confirmation page and decides which screen follows confirmation.
 * The constructor injects its dependencies and picks a contact source: an AddOrderFlowManager
 * yields a Contact, while any other flow manager yields an InfContactModel. The getters read
 * whichever one is set and return null when neither is. processOrderConfirmation, called by the
 * fragment after the swipe settles, routes card payments to the tip or signature screen after a
 * short delay, and routes cash payments straight to the cash screen.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder;

import android.content.res.Resources;
import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.ContactUtils;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmOrderViewModel extends BaseViewModel {
    private static final int DELAY_LOAD_SIGNATURE_VIEW_MILLIS = 300;

    @Inject Resources mResources;
    @Inject OrderFlowManager mFlowManager;
    @Inject AppSettings mAppSettings;

    private ConfirmOrderView mConfirmOrderView;
    private Contact mContact;
    private InfContactModel mInfContact;

    public ConfirmOrderViewModel(ConfirmOrderView confirmOrderView) {
        // Injection must come first, because the next lines read mFlowManager.
        InfApplication.getAddOrderComponent().inject(this);
        mConfirmOrderView = confirmOrderView;

        // Only one of mContact and mInfContact is assigned, so the getters below test mContact
        // first and fall back to mInfContact.
        if (mFlowManager instanceof AddOrderFlowManager) {
            mContact = mFlowManager.getContact();
        } else {
            mInfContact = mFlowManager.getInfContact();
        }
    }

    /**
     * Bound as the swipe prompt on page 0.
     */
    public String getSwipeText() {
        return mResources.getString(R.string.confirm_order_swipe_to_process);
    }

    /**
     * For example, with only mInfContact set, the name comes from InfContactModel.getFullName;
     * with neither set, null is returned.
     */
    public String getContact() {
        String contactName = null;

        if (mContact != null) {
            contactName = mContact.getFullName(false);
        } else if (mInfContact != null) {
            contactName = InfContactModel.getFullName(mInfContact);
        }

        return contactName;
    }

    public String getContactEmail() {
        String contactEmail = null;

        if (mContact != null) {
            contactEmail = ContactUtils.getPrimaryEmailAddress(mContact);
        } else if (mInfContact != null) {
            contactEmail = ContactUtils.getPrimaryEmailAddress(mInfContact);
        }

        return contactEmail;
    }

    /**
     * The grand total from the flow manager is formatted by CurrencyUtils.formatDollarString; null
     * is returned when there is no flow manager.
     */
    public String getAmount() {
        return mFlowManager != null
                ? CurrencyUtils.formatDollarString(mFlowManager.getGrandTotal())
                : null;
    }

    public View.OnClickListener getCancelClickListener() {
        // A new listener is built on each call; clicking it ends the screen through the view's
        // cancel.
        return view -> mConfirmOrderView.cancel();
    }

    /**
     * Does nothing when there is no flow manager or no order payment.
     */
    public void processOrderConfirmation() {
        if (mFlowManager != null) {
            final OrderPayment orderPayment = mFlowManager.getOrderPayment();

            if (orderPayment != null) {
                final OrderPayment.Type type = orderPayment.getType();

                switch (type) {
                    case CARD:
                        // The next screen opens after a 300 ms delay on the main thread; the
                        // subscription is not kept, so it cannot be cancelled if the screen goes
                        // away first. With tipping on, a new order's tip screen comes first and
                        // opens the signature screen itself.
                        final boolean tip = mAppSettings.getTippingEnabled() && mFlowManager instanceof AddOrderFlowManager;
                        Observable.timer(DELAY_LOAD_SIGNATURE_VIEW_MILLIS, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(tick -> {
                                    if (tip) {
                                        mConfirmOrderView.loadTipView();
                                    } else {
                                        mConfirmOrderView.loadSignatureView();
                                    }
                                });
                        break;
                    case CASH:
                        // Unlike card payments, the cash screen opens immediately, with no delay.
                        mConfirmOrderView.loadProcessCashView();
                        break;
                    // Payment types other than CARD and CASH leave the user on this screen.
                    default:
                        break;
                }
            }
        }
    }
}
