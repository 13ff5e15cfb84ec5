/*
 * Contract for a screen that can start an email to an Email.
 */
package com.bridevan.mobile.crm.communication.email;

import com.bridevan.mobile.common.model.Email;

public interface SendEmailView {
    // region Actions
    void email(Email email);
    // endregion
}
