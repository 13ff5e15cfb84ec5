/*
 * Common base for the list row view models: it keeps the EditAndReviewOrderView that rows report
 * to and, through the application's injection component, receives the Resources that getResources
 * returns.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class BaseEditReviewOrderListItemViewModel extends BaseViewModel {

    protected EditAndReviewOrderView mEditAndReviewOrderView;

    public BaseEditReviewOrderListItemViewModel(EditAndReviewOrderView editAndReviewOrderView) {
        InfApplication.getComponent().inject(this);
        mEditAndReviewOrderView = editAndReviewOrderView;
    }

    @Inject
    Resources mResources;
    public Resources getResources() {return mResources;}

}
