/*
 * Row view model for choosing a number to call: the base class formats the number and type, and
 * this class supplies injected Resources for the extension label and posts a
 * CallPhoneNumberClickEvent with the row's PhoneNumber on click.
 */
package com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.communication.common.selectFromPhoneNumbers.listItem.BaseSelectFromPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.communication.phone.CallPhoneNumberClickEvent;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import javax.inject.Inject;

public class SelectFromCallPhoneNumbersListItemViewModel extends BaseSelectFromPhoneNumbersListItemViewModel {

    // region Injected fields
    @Inject Resources resources;
    @Inject RxEventBus eventBus;
    // endregion

    public SelectFromCallPhoneNumbersListItemViewModel(){
        // Injection runs first, since getPhoneNumber needs resources for numbers with an extension
        // and onClick needs eventBus.
        InfApplication.getComponent().inject(this);
    }

    @Override public Resources getResources() {
        return resources;
    }

    // region Actions
    @Override public void onClick() {
        CallPhoneNumberClickEvent event = new CallPhoneNumberClickEvent(object);
        eventBus.post(event);
    }
    // endregion
}
