/*
 * Drives the contact row of the opportunity's general tab. Its dependencies are injected from the
 * application component in the constructor. setContact shows the name and company from the light
 * InfContactModel at once, then clears the full Contact and fetches it from the repository on an
 * IO thread, delivering it on the main thread. Every button visibility and click handler reads
 * only that loaded Contact, so the buttons follow the full record rather than the opportunity's
 * copy.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo;

import android.view.View;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.communication.email.EmailAddressClickEvent;
import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.SelectFromEmailAddressesEvent;
import com.bridevan.mobile.crm.communication.maps.AddressClickEvent;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.SelectFromAddressesEvent;
import com.bridevan.mobile.crm.communication.phone.CallPhoneNumberClickEvent;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.SelectFromCallPhoneNumbersEvent;
import com.bridevan.mobile.crm.communication.sms.SendSmsClickEvent;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.SelectFromSmsPhoneNumbersEvent;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.util.ContactUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The contact row of the general tab: name and company from the opportunity, and call, SMS, email
 * and map buttons for what the contact's full record holds. A button posts the single target on
 * the event bus, or the list to choose from when there are several.
 */
public class OpportunityDetailsGeneralContactInfoListItemViewModel extends BaseViewModel {

    /**
     * Package-visible so the members injector in this package can assign them.
     */
    @Inject RxEventBus eventBus;
    @Inject PhoneCallManager phoneCallManager;
    @Inject ContactsRepository contactsRepository;
    @Inject Analytics analytics;

    private OpportunityDetailsGeneralContactInfoListItemView view;
    private InfContactModel contactModel;
    /**
     * Null until the load finishes, and null again after each setContact.
     */
    private Contact contact;

    public OpportunityDetailsGeneralContactInfoListItemViewModel(OpportunityDetailsGeneralContactInfoListItemView view) {
        // Injection runs first, so all four dependencies are set before any getter or setContact
        // uses them.
        InfApplication.getComponent().inject(this);

        this.view = view;
    }

    /**
     * Shows the contact at once and loads its full record for the buttons.
     */
    public void setContact(InfContactModel contactModel) {
        this.contactModel = contactModel;
        // Clearing the old record first keeps the previous contact's numbers and addresses off the
        // buttons while the new one loads.
        contact = null;
        notifyChange();

        String id = contactModel != null ? contactModel.getBridevanId() : null;
        // An opportunity contact without an id starts no load, so the buttons keep reading a null
        // record.
        if (!StringUtils.isEmpty(id)) {
            // The id must be numeric: Integer.parseInt turns "42" into 42 for the repository and
            // throws on anything else.
            onSubscription(contactsRepository.get(Integer.parseInt(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loaded -> {
                        // Runs on the main thread because of observeOn, and the notifyChange that
                        // follows refreshes every button.
                        contact = loaded;
                        notifyChange();
                    }, e -> Timber.e(e, "Unable to load the opportunity's contact")));
        }
    }

    public String getContactName() {
        return InfContactModel.getFullName(contactModel);
    }

    public String getContactCompany() {
        return InfContactModel.getCompanyAndTitleDisplayName(contactModel);
    }

    public int getCallVisibility() {
        // Both conditions are needed: a record with numbers still hides Call on a device without
        // the telephony feature.
        return phoneCallManager.hasTelephoneFeature() && ContactUtils.hasPhoneNumber(contact) ? View.VISIBLE : View.GONE;
    }

    public int getEmailVisibility() {
        return ContactUtils.hasEmailAddress(contact) ? View.VISIBLE : View.GONE;
    }

    public int getMapVisibility() {
        return ContactUtils.getAddresses(contact) != null ? View.VISIBLE : View.GONE;
    }

    public void onCallClick(View v) {
        List<PhoneNumber> phoneNumbers = ContactUtils.getPhoneNumbers(contact, true);
        if (phoneNumbers != null) {
            // One number posts a direct call event; two or more, for example a mobile and a work
            // number, post the list for the user to choose from.
            eventBus.post(phoneNumbers.size() == 1
                    ? new CallPhoneNumberClickEvent(phoneNumbers.get(0))
                    : new SelectFromCallPhoneNumbersEvent(phoneNumbers));
            trackClick("Phone");
        }
    }

    public void onSmsClick(View v) {
        // Same helper as the call list but with the flag false, so the SMS choices can differ from
        // the call choices.
        List<PhoneNumber> phoneNumbers = ContactUtils.getPhoneNumbers(contact, false);
        if (phoneNumbers != null) {
            eventBus.post(phoneNumbers.size() == 1
                    ? new SendSmsClickEvent(phoneNumbers.get(0))
                    : new SelectFromSmsPhoneNumbersEvent(phoneNumbers));
            trackClick("SMS");
        }
    }

    public void onEmailClick(View v) {
        List<Email> emails = ContactUtils.getEmailAddresses(contact);
        if (emails != null) {
            eventBus.post(emails.size() == 1
                    ? new EmailAddressClickEvent(emails.get(0))
                    : new SelectFromEmailAddressesEvent(emails));
            trackClick("Email");
        }
    }

    public void onMapClick(View v) {
        List<Address> addresses = ContactUtils.getAddresses(contact);
        // Same test as getMapVisibility: a non-null list shows the button and lets the click post,
        // and a single address opens directly.
        if (addresses != null) {
            eventBus.post(addresses.size() == 1
                    ? new AddressClickEvent(addresses.get(0))
                    : new SelectFromAddressesEvent(addresses));
            trackClick("Map");
        }
    }

    public void onViewContactClick(View v) {
        if (contact != null) {
            view.loadContact(contact);
        }
    }

    private void trackClick(String value) {
        // Every button uses the same "Opportunity Contact" and "Click" pair; the value, such as
        // "SMS", names the button.
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Opportunity Contact", "Click", value));
    }
}
