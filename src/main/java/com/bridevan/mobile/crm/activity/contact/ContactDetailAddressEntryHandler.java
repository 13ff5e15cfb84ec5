/*
 * Builds one row per non-empty address in the contact detail screen's general container, each with
 * a map button that carries its Address as a tag. Taps on the row container, the address text or
 * the button all reach one shared listener. That listener tags a MAP interaction, starts a
 * NewInteractionTask with the contact and a new MAP Interaction, and hands the tapped button to
 * MapAction inside an InteractionTaskCallback. MapAction reads the Address back from that button's
 * tag, so the tag set in updateAddresses must stay on the view it receives.
 */
package com.bridevan.mobile.crm.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.model.Interaction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class ContactDetailAddressEntryHandler {
    private static final String TAG = ContactDetailAddressEntryHandler.class.getName();

    private ContactDetailActivity contactDetailActivity;

    /**
     * Shared by every map button; each row's Address travels in the button's tag, not in the
     * listener.
     */
    private final OnClickListener mapOnClickListener;

    public ContactDetailAddressEntryHandler(final ContactDetailActivity contactDetailActivity) {
        this.contactDetailActivity = contactDetailActivity;

        mapOnClickListener = new OnClickListener() {
            public void onClick(View v) {
                contactDetailActivity.tagInteraction(Interaction.Type.MAP);

                new NewInteractionTask(new InteractionTaskCallback<>(new MapAction(v)), contactDetailActivity.getDatabaseHelper()).execute(
                        contactDetailActivity.getContact(), new Interaction(Interaction.Type.MAP, null));
            }
        };
    }

    /**
     * Adds the rows and returns whether anything now sits above the next section. A single divider
     * goes before the first shown row, and only when content already sits above. For example, with
     * hasDividerAbove true and two addresses, one divider comes before the first row and none
     * before the second. With no non-empty address, the incoming flag is returned unchanged.
     */
    boolean updateAddresses(Address[] addresses, boolean hasDividerAbove) {
        LayoutInflater layoutInflater = contactDetailActivity.getLayoutInflater();
        boolean isFirst = true;
        for (Address address : addresses) {
            if (!address.isEmpty()) {
                ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.contact_detail_address, null);

                final ImageButton mapBtn = ((ImageButton) view.findViewById(R.id.contact_detail_action_map));
                mapBtn.setOnClickListener(mapOnClickListener);
                mapBtn.setTag(address);

                // Makes taps on the text and the container act as map-button taps, so every tap
                // path records the interaction.
                final OnClickListener rowClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapBtn.performClick();
                    }
                };

                TextView titleTextView = (TextView) view.findViewById(R.id.contact_detail_address_title);
                titleTextView.setText(address.getType() + " Address");

                final TextView addressTextView = (TextView) view.findViewById(R.id.contact_detail_address_value);
                addressTextView.setText(address.getFullAddress());
                addressTextView.setOnLongClickListener(new ContactDetailPersonalInfoHandler.OnLongClickCopyListener(view));
                addressTextView.setOnClickListener(rowClickListener);

                ViewGroup addressContainer = (ViewGroup) view.findViewById(R.id.contact_detail_address_container);
                addressContainer.setOnClickListener(rowClickListener);
                addressContainer.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return addressTextView.performLongClick();
                    }
                });

                // The divider must be inflated before the row is added, because both are appended
                // to the same container in call order.
                addDivider(isFirst, hasDividerAbove);
                hasDividerAbove = true;
                isFirst = false;
                contactDetailActivity.getGeneralContainer().addView(view);
            }
        }
        return hasDividerAbove;
    }

    void addDivider(boolean firstRow, boolean hasInternetAddresses) {
        if ((firstRow) && (hasInternetAddresses)) {
            contactDetailActivity.getLayoutInflater().inflate(R.layout.contact_detail_divider, contactDetailActivity.getGeneralContainer(), true);
        }
    }

    private static class MapAction implements InteractionTaskCallback.Actionable {
        private View view;
        private MapAction(View view) {
            this.view = view;
        }

        @Override
        public void doAction() {
            Address address = (Address) view.getTag();

            String fullAddress = address.getFullAddress();

            Intent intent = new Intent(Intent.ACTION_VIEW);

            try {
                // The address is URL-encoded into the query of a geo URI with 0,0 coordinates, so
                // a map app searches for the text; for example "1 Main St" becomes
                // geo:0,0?q=1+Main+St.
                intent.setData(Uri.parse("geo:0,0?q=" + URLEncoder.encode(fullAddress, "UTF-8")));

                Context context = view.getContext();

                // resolveActivity returns null when no installed app handles the intent, and
                // startActivity would then throw, so a toast is shown instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                else {
                    Toast.makeText(context, "No map", Toast.LENGTH_LONG).show();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
