/*
 * View side of the ecommerce upsell: supplies its texts and closes itself.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.text.Spanned;

import com.bridevan.mobile.crm.ui.BaseView;

public interface UpsellEcomView extends BaseView {

	Spanned getEcomUpsellText1();
	Spanned getEcomUpsellText2();
	Spanned getEcomUpsellTextNoThanks();
	void closeView();
}
