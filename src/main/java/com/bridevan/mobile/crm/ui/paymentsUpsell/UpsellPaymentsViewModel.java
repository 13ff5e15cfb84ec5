/*
 * Exposes the upsell screen's texts and click handlers for binding by passing every request
 * straight through to the view given at construction. The learn-how listener makes the view load
 * one fixed link, while the no-thanks listener and the X action both close the view.
 */
package com.bridevan.mobile.crm.ui.paymentsUpsell;

import android.text.Spanned;
import android.view.View;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

public class UpsellPaymentsViewModel extends BaseViewModel {

    private UpsellPaymentsView mUpsellPaymentsView;

    public UpsellPaymentsViewModel(UpsellPaymentsView view) {
        mUpsellPaymentsView = view;
    }

    public Spanned getPaymentsUpsellText1() {
        return mUpsellPaymentsView.getPaymentsUpsellText1();
    }

    public Spanned getPaymentsUpsellNoThanks() {
        return mUpsellPaymentsView.getPaymentsUpsellNoThanks();
    }

    public View.OnClickListener getLearnHowClickListener() {
        return v -> mUpsellPaymentsView.loadUrl("http://go.example/payments/");
    }

    public View.OnClickListener getNoThanksClickListener() {
        return v -> mUpsellPaymentsView.closeView();
    }

    public void onXClicked() {
        mUpsellPaymentsView.closeView();
    }

}
