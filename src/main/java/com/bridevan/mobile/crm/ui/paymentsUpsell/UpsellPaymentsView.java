/*
 * Contract the upsell screen's host fulfils: it supplies two styled texts, closes itself, and
 * opens a given URL.
 */
package com.bridevan.mobile.crm.ui.paymentsUpsell;

import android.text.Spanned;

import com.bridevan.mobile.crm.ui.BaseView;

public interface UpsellPaymentsView extends BaseView {

    Spanned getPaymentsUpsellText1();

    Spanned getPaymentsUpsellNoThanks();

    void closeView();

    void loadUrl(String url);
}
