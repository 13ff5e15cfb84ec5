/*
 * Contract between the review screen and its view model: agreement taps in, confirmation
 * navigation out.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import com.bridevan.mobile.crm.ui.BaseView;

import rx.Observable;

public interface OrderReviewSubscriptionsView extends BaseView {

    Observable<Void> getAgreementObservable();

    public void loadConfirmationView();
}
