/*
 * Observable header model holding a day section's title; setTitle stores it and fires a property
 * change.
 */
package com.bridevan.mobile.crm.ui.orders;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class OrdersListHeaderViewModel extends BaseObservable {

	@Bindable
	private String mTitle;

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
		notifyPropertyChanged(81);
	}
}
