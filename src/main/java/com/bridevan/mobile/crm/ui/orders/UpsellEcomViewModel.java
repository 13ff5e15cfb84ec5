/*
 * Thin view model exposing the upsell view's texts to data binding and closing the view from the
 * no-thanks click. Every getter asks the view again on each call instead of caching.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.text.Spanned;
import android.view.View;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

public class UpsellEcomViewModel extends BaseViewModel {

	private UpsellEcomView mUpsellEcomView;

	public UpsellEcomViewModel(UpsellEcomView mUpsellEcomView) {
		this.mUpsellEcomView = mUpsellEcomView;
	}

	public Spanned getEcomUpsellText1() {
		return mUpsellEcomView.getEcomUpsellText1();
	}

	public Spanned getEcomUpsellText2() {
		return mUpsellEcomView.getEcomUpsellText2();
	}

	public Spanned getEcomUpsellNoThanks() {
		return mUpsellEcomView.getEcomUpsellTextNoThanks();
	}

	public View.OnClickListener getNoThanksClickListener() {
		// Returns a new listener on each call; a click only asks the view to close.
		return view -> {
			mUpsellEcomView.closeView();
		};
	}
}
