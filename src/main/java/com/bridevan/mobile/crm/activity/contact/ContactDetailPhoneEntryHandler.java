/*
 * Adds one row per non-empty phone of the current contact, each with a dial button and an SMS
 * button that carry the Phone as a tag. Tapping a wired button tags a CALL or SMS interaction and
 * starts a NewInteractionTask with the contact and a new Interaction. It also hands the tapped
 * button to a DialAction or SmsAction, which reads the Phone back from that button. Row and number
 * taps are forwarded to the dial button. The last dialled button is kept so performLastActionCall
 * can repeat the call. phoneCallManager is injected in the constructor before its first use.
 */
package com.bridevan.mobile.crm.activity.contact;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Phone;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.model.Interaction;

import javax.inject.Inject;

public class ContactDetailPhoneEntryHandler {
    private static final String TAG = ContactDetailPhoneEntryHandler.class.getName();
    @Inject
    PhoneCallManager phoneCallManager;

    private ContactDetailActivity contactDetailActivity;
    private OnClickListener smsOnClickListener;
    private OnClickListener dialOnClickListener;

    private View mLastContactDetailActionCallView;

    ContactDetailPhoneEntryHandler(final ContactDetailActivity contactDetailActivity) {
        InfApplication.getComponent().inject(this);
        this.contactDetailActivity = contactDetailActivity;

        smsOnClickListener = new OnClickListener() {
            public void onClick(View view) {
                InteractionTaskCallback<View, Void> itc = new InteractionTaskCallback<>(new SmsAction(view));
                new NewInteractionTask(itc, contactDetailActivity.getDatabaseHelper()).execute(
                        contactDetailActivity.getContact(), new Interaction(Interaction.Type.SMS, null));
                contactDetailActivity.tagInteraction(Interaction.Type.SMS);
            }
        };

        dialOnClickListener = new OnClickListener() {
            public void onClick(View view) {
                // Save the clicked button so the call can be repeated by performLastActionCall.
                mLastContactDetailActionCallView = view;
                InteractionTaskCallback<View, Void> itc = new InteractionTaskCallback<>(new DialAction(view));
                new NewInteractionTask(itc, contactDetailActivity.getDatabaseHelper()).execute(
                        contactDetailActivity.getContact(), new Interaction(Interaction.Type.CALL, null));
                contactDetailActivity.tagInteraction(Interaction.Type.CALL);
            }
        };
    }

    /**
     * Returns true when at least one non-empty phone was shown; an empty array, or phones that are
     * all empty, give false. A phone with an empty type is labelled Work.
     */
    public boolean updatePhones(Phone[] phones) {
        boolean telephony = phoneCallManager.hasTelephoneFeature();
        boolean hasPhones = false;

        LayoutInflater layoutInflater = contactDetailActivity.getLayoutInflater();

        for (Phone phone : phones) {
            if (!phone.isEmpty()) {
                hasPhones = true;
                View view = layoutInflater.inflate(R.layout.contact_detail_phone, null);
                final ImageButton dialBtn = ((ImageButton) view.findViewById(R.id.contact_detail_action_call));
                // Without telephony, the dial button is invisible but keeps its space. It also
                // gets no listener, so row taps forwarded to it do nothing.
                if (telephony) {
                    dialBtn.setVisibility(View.VISIBLE);
                    dialBtn.setTag(phone);
                    dialBtn.setOnClickListener(dialOnClickListener);
                } else {
                    dialBtn.setVisibility(View.INVISIBLE);
                }

                final OnClickListener rowClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialBtn.performClick();
                    }
                };

                ((TextView) view.findViewById(R.id.contact_detail_phone_type)).setText(TextUtils.isEmpty(phone.getType()) ? "Work" : phone.getType());
                final TextView phoneTextView = (TextView) view.findViewById(R.id.contact_detail_phone_number);
                phoneTextView.setText(phone.getDialFullNumber());
                phoneTextView.setOnLongClickListener(new ContactDetailPersonalInfoHandler.OnLongClickCopyListener(view));
                phoneTextView.setOnClickListener(rowClickListener);

                final ImageButton smsBtn = (ImageButton) view.findViewById(R.id.contact_detail_action_sms);

                // SMS is offered only with telephony and only for numbers without an extension.
                // With an extension the button is invisible and keeps its space; without telephony
                // it is GONE and takes none.
                if (telephony) {
                    if (phone.hasExtendsion()) {
                        smsBtn.setVisibility(View.INVISIBLE);
                    } else {
                        smsBtn.setVisibility(View.VISIBLE);
                        smsBtn.setTag(phone);
                        smsBtn.setOnClickListener(smsOnClickListener);
                    }
                } else {
                    smsBtn.setVisibility(View.GONE);
                }

                LinearLayout tel_layout = (LinearLayout) view.findViewById(R.id.contact_detail_phone_container);
                tel_layout.setTag(phone);

                tel_layout.setOnClickListener(rowClickListener);

                tel_layout.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Delegates to the number's listener, so a long press anywhere in the row
                        // behaves like one on the number.
                        return phoneTextView.performLongClick();
                    }
                });

                contactDetailActivity.getGeneralContainer().addView(view);
            }
        }

        return hasPhones;
    }

    /**
     * Does nothing until a dial button has been clicked. After that it clicks the same button
     * again, which records another CALL interaction and hands that button to a new DialAction.
     */
    public void performLastActionCall() {
        if (mLastContactDetailActionCallView != null) {
            mLastContactDetailActionCallView.performClick();
        }
    }

    /**
     * An inner class so it can use the injected phoneCallManager and the activity.
     */
    private class DialAction implements InteractionTaskCallback.Actionable {
        private View view;

        private DialAction(View view) {
            this.view = view;
        }

        @Override
        public void doAction() {
            Phone phone = (Phone) view.getTag();
            // Dials getDialFullNumber, the same text shown in the row.
            phoneCallManager.call(contactDetailActivity, phone.getDialFullNumber());
        }
    }

    /**
     * Static because it needs only the view, whose context starts the SMS app.
     */
    private static class SmsAction implements InteractionTaskCallback.Actionable {
        private View view;

        private SmsAction(View view) {
            this.view = view;
        }

        @Override
        public void doAction() {
            Phone phone = (Phone) view.getTag();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uses getNumber rather than the dial form; only phones without an extension get an
            // SMS button wired to this action.
            intent.setData(Uri.parse("sms:" + phone.getNumber()));
            intent.putExtra("exit_on_sent", true);

            // resolveActivity is null when no app handles sms: URIs, and startActivity would then
            // throw, so a message is shown instead.
            if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                view.getContext().startActivity(intent);
            } else {
                ActivityUtils.toastMessage(view.getContext(), "No SMS App");
            }
        }
    }
}
