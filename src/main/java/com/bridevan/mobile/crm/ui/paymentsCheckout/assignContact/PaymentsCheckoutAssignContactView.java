/*
 * Callbacks the checkout view model calls on its fragment: an email prompt and two next-screen
 * routes, added to the shared assign-contact view.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactView;

public interface PaymentsCheckoutAssignContactView extends AssignContactView {
    void showAddEmailToContactPrompt(Contact contact);
    void loadConfirmationView();
    void loadReviewSubscriptionsView();
}
