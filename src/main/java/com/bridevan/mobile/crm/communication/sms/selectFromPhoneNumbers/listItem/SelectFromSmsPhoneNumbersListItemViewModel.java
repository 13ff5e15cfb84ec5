/*
 * View model for one phone number row in the SMS choice list. When the row is tapped, it posts a
 * SendSmsClickEvent to the shared event bus. The event wraps the object field inherited from the
 * base class. The base class gets its Resources through getResources, which returns the injected
 * value.
 */
package com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.communication.common.selectFromPhoneNumbers.listItem.BaseSelectFromPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.communication.sms.SendSmsClickEvent;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import javax.inject.Inject;

public class SelectFromSmsPhoneNumbersListItemViewModel extends BaseSelectFromPhoneNumbersListItemViewModel {

    @Inject
    Resources resources;

    @Inject
    RxEventBus eventBus;

    public SelectFromSmsPhoneNumbersListItemViewModel() {
        // The application component fills resources and eventBus here. Both stay null until this
        // has run, so getResources and onClick rely on construction having finished.
        InfApplication.getComponent().inject(this);
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public void onClick() {
        SendSmsClickEvent event = new SendSmsClickEvent(object);
        eventBus.post(event);
    }
}
