/*
 * Backs one row of an email-address picker. It shows the held Email's address, or null when empty,
 * and on click posts an EmailAddressClickEvent on the shared event bus for whatever handles the
 * choice.
 */
package com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem;

import android.view.View;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.communication.email.EmailAddressClickEvent;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import javax.inject.Inject;

public class SelectFromEmailAddressesListItemViewModel extends ObjectViewModel<Email> {

    // region Injected fields
    @Inject RxEventBus eventBus;
    // endregion

    public SelectFromEmailAddressesListItemViewModel(){
        // Injection runs in the constructor so eventBus is set before onClick can post.
        InfApplication.getComponent().inject(this);
    }

    public String getEmailAddress() {

        Email email = getObject();

        if (email != null) {
            String emailAddress = email.getAddress();
            return !StringUtils.isEmpty(emailAddress) ? emailAddress : null;
        }

        return null;
    }

    public void onClick(View view) {
        // The event carries this row's own Email, so the listener learns which address was chosen.
        EmailAddressClickEvent event = new EmailAddressClickEvent(object);
        eventBus.post(event);
    }
}
