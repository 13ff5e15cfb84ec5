/*
 * Adds one row per non-empty email of the current contact to the detail screen's general
 * container. Each row's email button carries the contact id, the address and the contact's full
 * name as keyed tags. Tapping the address text or the button tags an EMAIL interaction and starts
 * a NewInteractionTask with the contact and a new EMAIL Interaction. It also hands the button to
 * EmailAction, which reads only the address tag and passes it to the injected EmailManager. The
 * constructor injects emailManager before any listener exists, so the field is set before any
 * click.
 */
package com.bridevan.mobile.crm.activity.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.communication.email.EmailManager;
import com.bridevan.mobile.crm.model.Interaction;

import javax.inject.Inject;

public class ContactDetailEmailEntryHandler {
    private static final String TAG = ContactDetailEmailEntryHandler.class.getName();
    @Inject
    EmailManager emailManager;

    private ContactDetailActivity contactDetailActivity;

    private final OnClickListener emailOnClickListener;

    public ContactDetailEmailEntryHandler(final ContactDetailActivity contactDetailActivity) {
        this.contactDetailActivity = contactDetailActivity;

        InfApplication.getComponent().inject(this);

        emailOnClickListener = new OnClickListener() {
            public void onClick(View v) {
                contactDetailActivity.tagInteraction(Interaction.Type.EMAIL);
                InteractionTaskCallback<View, Void> itc = new InteractionTaskCallback<>(new EmailAction(v));
                new NewInteractionTask(itc, contactDetailActivity.getDatabaseHelper()).execute(
                        contactDetailActivity.getContact(), new Interaction(Interaction.Type.EMAIL, null));
            }
        };
    }

    /**
     * Unlike the address handler, it adds no divider itself. It returns true once any row is
     * added, or the incoming flag when every email is empty.
     */
    boolean updateEmails(Email[] emails, boolean hasDividerAbove) {
        InfApplication infApplication = (InfApplication) contactDetailActivity.getApplicationContext();
        LayoutInflater layoutInflater = contactDetailActivity.getLayoutInflater();
        Contact contact = contactDetailActivity.getContact();

        for (Email email : emails) {
            if (!email.isEmpty()) {
                View view = layoutInflater.inflate(R.layout.contact_detail_email, null);

                final ImageButton emailBtn = (ImageButton) view.findViewById(R.id.contact_detail_action_email);
                emailBtn.setOnClickListener(emailOnClickListener);
                // Keyed tags let three values share one view; the keys are resource ids, as
                // setTag(int, Object) requires.
                emailBtn.setTag(R.id.email_to_id, contact.getInfId());
                emailBtn.setTag(R.id.email_to_address, email.getAddress());
                emailBtn.setTag(R.id.email_to_name, contact.getFullName(true));

                // Only the address text uses this; the container gets a long-click listener only.
                final OnClickListener rowClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emailBtn.performClick();
                    }
                };

                final TextView emailAddrTextView = (TextView) view.findViewById(R.id.contact_detail_email_address);
                emailAddrTextView.setText(email.getAddress());
                emailAddrTextView.setOnClickListener(rowClickListener);
                emailAddrTextView.setOnLongClickListener(new ContactDetailPersonalInfoHandler.OnLongClickCopyListener(view));

                // Forwards to the text view's long-click listener and always reports the long
                // click as consumed, whatever that listener returns.
                OnLongClickListener containerLongClickListener = new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        emailAddrTextView.performLongClick();
                        return true;
                    }
                };
                view.findViewById(R.id.contact_detail_email_container).setOnLongClickListener(containerLongClickListener);

                contactDetailActivity.getGeneralContainer().addView(view);
                hasDividerAbove = true;
            }
        }
        return hasDividerAbove;
    }

    /**
     * Non-static so it can reach the outer emailManager field.
     */
    private class EmailAction implements InteractionTaskCallback.Actionable {
        private View view;

        private EmailAction(View view) {
            this.view = view;

        }

        @Override
        public void doAction() {
            // Reads the key set in updateEmails, so the view must be the email button.
            String emailAddress = (String) view.getTag(R.id.email_to_address);

            emailManager.email(view.getContext(), emailAddress);
        }
    }
}
