/*
 * Routes events from the shared event bus to the details screen's view. Each recognised click or
 * selection event is unpacked and passed to the matching view call, such as dialing one number or
 * presenting a list of addresses to choose from. The view is held only by the subscription lambda,
 * and the subscription is handed to the base class through onSubscription. Events of any other
 * type fall through every branch and are ignored, while null events are logged.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import androidx.annotation.NonNull;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.communication.email.EmailAddressClickEvent;
import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.SelectFromEmailAddressesEvent;
import com.bridevan.mobile.crm.communication.maps.AddressClickEvent;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.SelectFromAddressesEvent;
import com.bridevan.mobile.crm.communication.phone.CallPhoneNumberClickEvent;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.SelectFromCallPhoneNumbersEvent;
import com.bridevan.mobile.crm.communication.sms.SendSmsClickEvent;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.SelectFromSmsPhoneNumbersEvent;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.Opportunity;

import javax.inject.Inject;

import timber.log.Timber;

public class OpportunityDetailsViewModel extends BaseScreenViewModel {

    /**
     * Set by the application component's inject call in the constructor; it must be non-null
     * before the subscription below is built.
     */
    @Inject
    RxEventBus eventBus;

    private Opportunity opportunity;

    public OpportunityDetailsViewModel(@NonNull OpportunityDetailsView view) {
        super();
        // Injection has to run first because the next statement reads eventBus.
        InfApplication.getComponent().inject(this);

        // The subscription ends with the view model, in onDestroy, when its screen finishes.
        onSubscription(eventBus.getEvents()
                .subscribe(event -> {
                    // The bus may deliver null; that case is logged in the else branch rather than
                    // matched.
                    if (event != null) {
                        // The first matching instanceof branch wins; an event type with no branch
                        // here is silently dropped.
                        if (event instanceof CallPhoneNumberClickEvent) {
                            CallPhoneNumberClickEvent clickEvent = (CallPhoneNumberClickEvent) event;
                            view.call(clickEvent.getPhoneNumber());

                        } else if (event instanceof SelectFromCallPhoneNumbersEvent) {
                            // Single-target events call the view with one value, while the
                            // SelectFrom events pass a whole list to a present-options call.
                            SelectFromCallPhoneNumbersEvent multiCallEvent = (SelectFromCallPhoneNumbersEvent) event;
                            view.presentCallPhoneNumberOptions(multiCallEvent.getPhoneNumbers());

                        } else if (event instanceof SendSmsClickEvent) {
                            SendSmsClickEvent clickEvent = (SendSmsClickEvent) event;
                            view.sendSms(clickEvent.getPhoneNumber());

                        } else if (event instanceof SelectFromSmsPhoneNumbersEvent) {
                            SelectFromSmsPhoneNumbersEvent multiSmsEvent = (SelectFromSmsPhoneNumbersEvent) event;
                            view.presentSmsPhoneNumberOptions(multiSmsEvent.getPhoneNumbers());

                        } else if (event instanceof EmailAddressClickEvent) {
                            EmailAddressClickEvent clickEvent = (EmailAddressClickEvent) event;
                            view.email(clickEvent.getEmail());

                        } else if (event instanceof SelectFromEmailAddressesEvent) {
                            SelectFromEmailAddressesEvent addressesEvent = (SelectFromEmailAddressesEvent) event;
                            view.presentEmailAddressOptions(addressesEvent.getEmailAddresses());

                        } else if (event instanceof AddressClickEvent) {
                            AddressClickEvent addressClick = (AddressClickEvent) event;
                            view.map(addressClick.getAddress());

                        } else if (event instanceof SelectFromAddressesEvent) {
                            SelectFromAddressesEvent addressesEvent = (SelectFromAddressesEvent) event;
                            view.presentAddressOptions(addressesEvent.getAddresses());

                        }
                    } else {
                        Timber.d("Received a null event, skipping.");
                    }
                }, e -> Timber.d(e, "Error getting events"), () -> {
                }));
    }

    /**
     * Only stores the opportunity; the event routing above does not depend on it.
     */
    public void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
    }
}
