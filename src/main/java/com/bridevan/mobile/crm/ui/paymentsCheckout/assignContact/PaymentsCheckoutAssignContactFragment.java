/*
 * Specializes the shared assign-contact screen for payments checkout by supplying the checkout
 * view model and carrying out the navigation and prompts that model asks for. When the model
 * reports a chosen contact without a primary email, the fragment offers to open the contact editor
 * with email required. Otherwise the model routes to either the subscription review screen or the
 * order confirmation screen, both pushed through the hosting navigation activity.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactFragment;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsFragment;

public class PaymentsCheckoutAssignContactFragment extends AssignContactFragment implements PaymentsCheckoutAssignContactView {
    private static final String FRAGMENT_TAG_CONFIRM_ORDER = "fragment_confirm_order";

    private static final int REQ_CODE_CONFIRM_ORDER = 2;

    public static PaymentsCheckoutAssignContactFragment newInstance() {
        return new PaymentsCheckoutAssignContactFragment();
    }

    public PaymentsCheckoutAssignContactFragment() {}

    @Override
    protected AssignContactViewModel newViewModel() {
        // The resource id is the status text the base screen shows when a search finds no contact;
        // the checkout view model also reads the order's payment in its constructor.
        return new PaymentsCheckoutAssignContactViewModel(R.string.add_order_assign_contact_search_status_no_contact);
    }

    @Override
    public void showAddEmailToContactPrompt(final Contact contact) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.add_order_assign_contact_select_contact_email_required_title);
        builder.setMessage(R.string.add_order_assign_contact_select_contact_email_required_message);
        // Confirming opens the editor for this same contact. Cancel only dismisses the dialog, so
        // the contact is neither selected nor stored on the order.
        builder.setPositiveButton(R.string.add_order_assign_contact_select_contact_email_required_confirm, (dialogInterface, i) -> loadEditContactView(contact));
        builder.setNegativeButton(android.R.string.cancel, null);

        builder.create().show();
    }

    @Override
    public void loadConfirmationView() {
        ConfirmOrderFragment confirmOrderFragment = ConfirmOrderFragment.newInstance();

        // Only on API level 18 (JELLY_BEAN_MR2) is this animation passed as 0 instead of
        // slide_down; every other level gets slide_down.
        int pushAnimation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) ? 0 : R.animator.slide_down;
        // Loaded for a result under REQ_CODE_CONFIRM_ORDER (2) so its result can be told apart
        // from the editor's request code 1, and with the toolbar hidden.
        getNavigationActivity().loadFragmentForResult(confirmOrderFragment, FRAGMENT_TAG_CONFIRM_ORDER, REQ_CODE_CONFIRM_ORDER, R.animator.slide_up, R.animator.slide_down, R.animator.slide_up, pushAnimation, InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    @Override
    public void loadReviewSubscriptionsView() {
        OrderReviewSubscriptionsFragment orderReviewSubscriptionsFragment = OrderReviewSubscriptionsFragment.newInstance();
        // Unlike confirmation, this screen is pushed without a result request and with horizontal
        // slide animations.
        getNavigationActivity().loadFragment(orderReviewSubscriptionsFragment, "fragment_order_review_subscriptions", R.animator.slide_left, R.animator.slide_right);
    }

    private void loadEditContactView(Contact contact) {
        // The intent carries the contact together with the email-required flag, matching the
        // reason the prompt was shown.
        Intent intent = (new EditContactActivity.IntentBuilder(getActivity())).emailRequired(true).contact(contact).build();
        startActivityForResult(intent, 1);
    }
}
