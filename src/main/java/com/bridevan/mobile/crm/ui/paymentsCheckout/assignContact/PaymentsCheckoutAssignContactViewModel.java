/*
 * Drives contact assignment during checkout. The constructor injects the shared
 * AddOrderFlowManager and, for card payments, keeps the card's PaymentInfo. On initial state, a
 * swiped or dipped card triggers a search built from the cardholder's name; otherwise the order's
 * existing contact is listed. Selecting a contact with a primary email, or adding or updating one,
 * stores it on the flow manager and routes to subscription review or confirmation, while a contact
 * with no email gets a prompt instead. A contact-selection label is recorded through the flow
 * manager only when none is set yet.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact;

import android.text.TextUtils;
import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.CardOrderPayment;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel;
import com.bridevan.mobile.crm.util.ContactUtils;
import com.wepay.android.enums.PaymentMethod;
import com.wepay.android.models.PaymentInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PaymentsCheckoutAssignContactViewModel extends AssignContactViewModel {
    /**
     * Words dropped from the first name and, on the next line, the last name before building a
     * search. Matching is exact and case-sensitive, so "DR" is removed but "Dr" is not.
     */
    private static final String[] PREFIX_SET_VALUES = {"ADM", "ATTY", "CAPT", "COL", "DR", "HON", "MR", "MRS", "MS", "PROF", "REV"};
    private static final String[] SUFFIX_SET_VALUES = {"II", "III", "IV", "CPA", "DDS", "ESQ", "JR", "LLD", "MD", "SR", "DO"};

    private static final Set<String> PREFIX_SET = new HashSet<>(Arrays.asList(PREFIX_SET_VALUES));
    private static final Set<String> SUFFIX_SET = new HashSet<>(Arrays.asList(SUFFIX_SET_VALUES));

    @Inject
    AddOrderFlowManager mFlowManager;

    /**
     * Set only when the order payment is of CARD type at construction and not refreshed
     * afterwards; null otherwise, which disables the swipe search and name prefill.
     */
    private PaymentInfo mPaymentInfo;

    public PaymentsCheckoutAssignContactViewModel(int noContactFoundTextResourceId) {
        super(noContactFoundTextResourceId);

        // Must run before the next line, which reads mFlowManager.
        InfApplication.getAddOrderComponent().inject(this);

        OrderPayment orderPayment = mFlowManager.getOrderPayment();
        OrderPayment.Type paymentType = (orderPayment != null ? orderPayment.getType() : null);

        if (paymentType != null) {
            // Only CARD is handled; any other payment type leaves mPaymentInfo null.
            switch (paymentType) {
                case CARD: {
                    mPaymentInfo = ((CardOrderPayment) orderPayment).getPaymentInfo();
                    break;
                }
            }
        }
    }

    @Override
    public PaymentsCheckoutAssignContactView getView() {
        return (PaymentsCheckoutAssignContactView) super.getView();
    }

    @Override
    public void onAddNewContactClick(View view) {
        OrderPayment orderPayment = mFlowManager.getOrderPayment();
        // Reads the payment again from the flow manager rather than mPaymentInfo. The label
        // becomes "New Contact - From Card" when the card was read by SWIPE or DIP, else stays
        // "New Contact".
        String contactFrom = "New Contact";

        if (orderPayment != null && orderPayment.getType() == OrderPayment.Type.CARD) {
            PaymentMethod paymentMethod = ((CardOrderPayment) orderPayment).getPaymentInfo().getPaymentMethod();

            if (paymentMethod == PaymentMethod.SWIPE || paymentMethod == PaymentMethod.DIP) {
                contactFrom = contactFrom + " - From Card";
            }
        }

        trackContactAssignment(contactFrom);

        // The name arguments prefill the new contact from the card, or are null for
        // virtual-terminal or non-card payments.
        getView().loadAddContactView(true, getContactFirstName(), getContactLastName());
    }

    @Override
    public void onContactSelected(Contact contact) {
        PaymentsCheckoutAssignContactView view = getView();
        String emailAddress = ContactUtils.getPrimaryEmailAddress(contact);
        // With an email the label has no suffix and the contact is selected and routed onward;
        // without one, the label ends in " - Missing Email" and only the prompt is shown, so the
        // flow manager's contact is left unchanged.
        if (!TextUtils.isEmpty(emailAddress)) {
            doContactAssignment(true);

            view.selectContact(contact);
            loadConfirmationView(contact);
        } else {
            doContactAssignment(false);

            view.showAddEmailToContactPrompt(contact);
        }
    }

    @Override
    public void onContactAdded(Contact contact) {
        // The base class handles the new contact first, then the contact is stored and routed
        // exactly as a selected one.
        super.onContactAdded(contact);

        loadConfirmationView(contact);
    }

    @Override
    public void onContactUpdated(Contact contact) {
        super.onContactUpdated(contact);

        loadConfirmationView(contact);
    }

    @Override
    public void setContactDataForInitialState() {
        PaymentInfo paymentInfo = mPaymentInfo;
        boolean cardDataSourceIsSwipe = false;

        if (paymentInfo != null) {
            PaymentMethod paymentMethod = paymentInfo.getPaymentMethod();

            if (paymentMethod != null && (paymentMethod == PaymentMethod.SWIPE || paymentMethod == PaymentMethod.DIP)) {
                cardDataSourceIsSwipe = true;
            }
        }

        // The format always inserts a space, so the string is never null; two empty name parts
        // give " " (length 1) and no search runs. For "JOHN" and "SMITH" the search is "JOH SMIT";
        // for "J" and no last name it is "J ", which still searches.
        if (cardDataSourceIsSwipe) {
            String searchString = createSearchStringForExistingContacts();

            if (searchString != null && searchString.length() >= 2) {
                doSearch(searchString);
            }
        } else {
            // Show the contact already set on the order, if any
            Contact contact = mFlowManager.getContact();
            if (contact != null) {
                // Replaces any previous list with a single entry holding the order's contact.
                contactData = new ArrayList<>();

                contactData.add(contact);
                getView().setContacts(contactData);
                notifyPropertyChanged(25);
            }
        }
    }

    private String createSearchStringForExistingContacts() {
        String firstName = (mPaymentInfo != null ? mPaymentInfo.getFirstName() : null);
        String lastName = (mPaymentInfo != null ? mPaymentInfo.getLastName() : null);
        String firstNameSearchString = getFirstNameSearchString(firstName);
        String lastNameSearchString = getLastNameSearchString(lastName);
        // Both parts are never null because the helpers turn missing names into "".
        String existingContactsSearchString = String.format("%s %s", firstNameSearchString, lastNameSearchString);

        return existingContactsSearchString;
    }

    public String getContactFirstName() {
        // Virtual-terminal payments give null, so no name is prefilled.
        String firstName = (mPaymentInfo != null && !mPaymentInfo.isVirtualTerminal() ? mPaymentInfo.getFirstName() : null);

        if (firstName != null) {
            firstName = capitalizeString(firstName);
        }

        return firstName;
    }

    public String getContactLastName() {
        String lastName = (mPaymentInfo != null && !mPaymentInfo.isVirtualTerminal() ? mPaymentInfo.getLastName() : null);

        if (lastName != null) {
            lastName = capitalizeString(lastName);
        }

        return lastName;
    }

    /**
     * Drops prefixes, then keeps up to 3 letters of the first remaining word: "DR JOHN" gives
     * "JOH". The last-name variant drops suffixes and keeps 4: "SMITH JR" gives "SMIT".
     */
    private String getFirstNameSearchString(String firstName) {
        List<String> firstNameWords = listFromString(firstName, PREFIX_SET);
        String firstNameSearchString = firstFewLettersOfWordToSearch(firstNameWords, 3);

        return firstNameSearchString;
    }

    private String getLastNameSearchString(String lastName) {
        List<String> lastNameWords = listFromString(lastName, SUFFIX_SET);
        String lastNameSearchString = firstFewLettersOfWordToSearch(lastNameWords, 4);

        return lastNameSearchString;
    }

    private List<String> listFromString(String string, Set<String> worlds) {
        List<String> list = null;

        if (string != null) {
            list = new ArrayList<>();

            // Splits on single spaces, so a leading or doubled space yields empty words that are
            // kept: " JOHN" gives ["", "JOHN"], whose first word makes the search part "".
            for (String s : string.split(" ")) {
                if (!worlds.contains(s)) {
                    list.add(s);
                }
            }
        }

        return list;
    }

    private String firstFewLettersOfWordToSearch(List<String> stringWords, int numberOfFirstLetters) {
        String few = null;

        // A null name, or one made only of removed words such as "MR", leaves the list null or
        // empty and the result "".
        if (stringWords != null && stringWords.size() > 0) {
            String first = stringWords.get(0);
            int firstStringLength = (first != null ? first.length() : 0);
            // The min keeps short words whole: "AL" with a limit of 3 stays "AL".
            few = first.substring(0, Math.min(firstStringLength, numberOfFirstLetters));
        }
        if (TextUtils.isEmpty(few)) {
            few = "";
        }
        return few;
    }

    /**
     * Returns null for null and "" for "". Each space-separated word gets its first character
     * uppercased and the rest lowercased, and empty words keep their spaces: "JOHN  mcDONALD"
     * becomes "John  Mcdonald".
     */
    private String capitalizeString(String str) {
        String result = null;

        if (str != null) {
            if (str.length() > 0) {
                StringBuilder resultBuilder = new StringBuilder();
                String[] words = str.split(" ");

                for (String word : words) {
                    if (resultBuilder.length() > 0) {
                        resultBuilder.append(' ');
                    }

                    int wordLength = word.length();

                    if (wordLength > 0) {
                        resultBuilder.append(Character.toUpperCase(word.charAt(0)));

                        if (wordLength > 1) {
                            resultBuilder.append(word.substring(1).toLowerCase());
                        }
                    }
                }
                result = resultBuilder.toString();
            } else {
                result = "";
            }
        }

        return result;
    }

    private void loadConfirmationView(Contact contact) {
        // The contact is stored before routing, and the flow manager's subscription flag then
        // picks the next screen.
        mFlowManager.setContact(contact);

        PaymentsCheckoutAssignContactView view = getView();

        if (mFlowManager.getHasSubscriptionProducts()) {
            view.loadReviewSubscriptionsView();
        } else {
            view.loadConfirmationView();
        }
    }

    private void trackContactAssignment(String contactFrom) {
        // The first label recorded wins. A " - Missing Email" label from an earlier selection
        // therefore stays even after the contact is updated, since that path records nothing new.
        if (mFlowManager.getContactSelectionInfo() == null) {
            mFlowManager.setContactSelectionInfo(contactFrom);
        }
    }

    private void doContactAssignment(boolean hasEmail) {
        String contactFrom;

        // EXISTING_CONTACT maps to "Existing Contact - Swipe" and a search with results to
        // "Existing Contact - Search"; any other state gives "", which becomes " - Missing Email"
        // when the email is absent.
        switch (assignContactTableState) {
            case EXISTING_CONTACT:
                contactFrom = "Existing Contact - Swipe";
                break;

            case SEARCH_SUCCESSFUL_WITH_RESULTS:
                contactFrom = "Existing Contact - Search";
                break;

            default:
                contactFrom = "";
                break;
        }

        if (!hasEmail) {
            contactFrom = contactFrom + " - Missing Email";
        }

        trackContactAssignment(contactFrom);
    }
}
