/*
 * Exposes a contact's name, job title or company, and view visibilities to data binding, and sends
 * the view-contact click back to its OrderView.
 */
package com.bridevan.mobile.crm.ui.order;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.model.InfContactModel;

public class OrderViewModel extends BaseObservable {

	private OrderView mOrderView;
	private InfContactModel mContactModel;
	private boolean mHideContactButton;

	public OrderViewModel(OrderView orderView) {
        super();
		mOrderView = orderView;
	}
	
	public void setContactModel(InfContactModel contactModel) {
		mContactModel = contactModel;
		// BR._all refreshes every binding on this model, which the name and title getters need
		// because they are not @Bindable.
		notifyPropertyChanged(BR._all);
	}

    public void setHideContactButton(boolean hideContactButton) {
        mHideContactButton = hideContactButton;
        notifyPropertyChanged(23);
    }

    public String getContactName() {
        return InfContactModel.getFullName(mContactModel);
	}
	
	public String getContactJobTitleCompany() {
		return InfContactModel.getCompanyAndTitleDisplayName(mContactModel);
	}
	
	public int getContactJobTitleCompanyVisibility() {
		// A null or empty value hides the view with GONE, which also frees its space in the
		// layout.
		return TextUtils.isEmpty(getContactJobTitleCompany()) ? View.GONE : View.VISIBLE;
	}

	public View.OnClickListener getViewContactClickListener() {
        // The listener reads mContactModel when clicked, so a later setContactModel changes which
        // contact opens.
        return v -> mOrderView.loadContact(mContactModel);
	}

	@Bindable
    public int getContactButtonVisibility() {
        return mHideContactButton ? View.GONE : View.VISIBLE;
    }
}
