/*
 * Contract for a screen that lets the user pick one of several email addresses.
 */
package com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses;

import com.bridevan.mobile.common.model.Email;

import java.util.List;

public interface SelectFromEmailAddressesView {

    // region Actions
    void presentEmailAddressOptions(List<Email> emails);
    // endregion
}
