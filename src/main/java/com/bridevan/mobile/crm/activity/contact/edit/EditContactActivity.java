/*
 * doOnCreate reads the intent extras and picks the source for the form: the contact passed in,
 * else a contact built from the card, else blank fields with names pre-filled. It then builds the
 * phone, email and address handlers that own the repeating rows. Edits to required fields go
 * through RequiredFieldValidator to onValidate, which sets canSave and redraws the menu, so Save
 * is enabled only while validation passes. save checks the email and website formats, copies the
 * form into a Contact and runs an add or update task. On success the callback tags analytics,
 * marks the card, records an interaction and returns the result.
 */
package com.bridevan.mobile.crm.activity.contact.edit;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.fragment.CountryListFragment;
import com.bridevan.mobile.common.model.AddressType;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Country;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.common.model.Phone;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.common.util.InfTextUtls;
import com.bridevan.mobile.common.view.contact.AddContactAddressEntryHanlder;
import com.bridevan.mobile.common.view.contact.AddContactEmailEntryHanlder;
import com.bridevan.mobile.common.view.contact.AddContactPhoneEntryHandler;
import com.bridevan.mobile.common.view.contact.EditContactAddressEntryHandler;
import com.bridevan.mobile.common.view.contact.EditContactEmailEntryHanlder;
import com.bridevan.mobile.common.view.contact.EditContactPhoneEntryHandler;
import com.bridevan.mobile.common.view.contact.InValidEditTextField;
import com.bridevan.mobile.common.view.contact.RequiredFieldValidator;
import com.bridevan.mobile.common.view.contact.RequiredValidationWatcher;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.task.UpdateContactTask;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.xmlrpc.AddNewContactTask;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.CardContact;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Adds a contact, or edits the one handed in, and saves it on the server. A new contact needs a
 * first name, last name or company (and an email when the caller asks for one); emails and the
 * website must be valid. The saved contact goes back to the caller under EXTRA_CONTACT with
 * RESULT_CONTACT_ADDED or RESULT_CONTACT_UPDATED. A business card snap handed in fills the form
 * and is marked reviewed once its contact is saved.
 */
public class EditContactActivity extends InfActionbarActivity implements
        RequiredFieldValidator.RequiredFieldsValidationListener,
        AddContactAddressEntryHanlder.CountryOnClickListener,
        CountryListFragment.CountryItemClickListener {

    /**
     * These extra keys are shared by IntentBuilder and doOnCreate. EXTRA_CONTACT also carries the
     * saved contact back in the result intent.
     */
    public static final String EXTRA_CONTACT = "extra.contact";
    public static final String EXTRA_CARD = "extra.card";
    public static final String EXTRA_EMAIL_REQUIRED = "extra.email.required";
    public static final String EXTRA_FIRST_NAME = "extra.first.name";
    public static final String EXTRA_LAST_NAME = "extra.last.name";

    /**
     * Passed to setResult. The choice depends only on whether a contact was passed in when the
     * screen opened.
     */
    public static final int RESULT_CONTACT_ADDED = 1;
    public static final int RESULT_CONTACT_UPDATED = 2;

    private static final String FRAGMENT_TAG_COUNTRY_LIST = "country_list";

    @Inject
    Analytics mAnalytics;
    @Inject
    FeatureFlagManager featureFlagManager;
    @Inject
    RealmManager realmManager;
    @Inject
    CardReaderService service;

    Toolbar toolbar;
    ProgressBar progressBar;
    ScrollView scrollView;
    EditText firstNameEdit;
    EditText lastNameEdit;
    EditText companyEdit;
    EditText jobTitleEdit;
    EditText websiteEdit;
    View countryContainer;

    /**
     * Null when adding. It decides add versus update, the title and the analytics screen name, and
     * it is the object updated in place on save.
     */
    private Contact contact;
    private Card card;
    /**
     * emailRequired comes from the intent. canSave is recomputed by onValidate and read by both
     * onPrepareOptionsMenu and the Save click.
     */
    private boolean emailRequired;
    private boolean canSave;
    /**
     * The address row whose country field opened the picker. The picked country name is written
     * into it.
     */
    private TextView selectedCountryField;

    /**
     * The Add handlers start with empty rows and their Edit subclasses start from an existing
     * contact. Either way, save asks them to copy their rows into the contact.
     */
    private AddContactPhoneEntryHandler phoneHandler;
    private AddContactEmailEntryHanlder emailHandler;
    /**
     * Always two entries, billing first and shipping second.
     */
    private AddContactAddressEntryHanlder[] addressHandlers;

    /**
     * Injection runs in the constructor, so the injected fields are set before any lifecycle
     * callback reads them.
     */
    public EditContactActivity() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.edit_contact);
        toolbar = findViewById(R.id.toolbar_actionbar);
        progressBar = findViewById(R.id.progress_bar);
        scrollView = findViewById(R.id.edit_contact_scroll);
        firstNameEdit = findViewById(R.id.edit_contact_first_name);
        lastNameEdit = findViewById(R.id.edit_contact_last_name);
        companyEdit = findViewById(R.id.edit_contact_company);
        jobTitleEdit = findViewById(R.id.edit_contact_job_title);
        websiteEdit = findViewById(R.id.edit_contact_website);
        countryContainer = findViewById(R.id.edit_contact_country_container);
        // The phone rows carry dividers with the same id, so the section views are looked up
        // before any row is added.
        View phoneHeader = findViewById(R.id.edit_contact_phone_header);
        View emailAnchor = findViewById(R.id.edit_contact_phone_email_divider);
        TextView billingAddress = findViewById(R.id.edit_contact_billing_address);
        TextView shippingAddress = findViewById(R.id.edit_contact_shipping_address);

        Intent intent = getIntent();
        contact = intent.getParcelableExtra(EXTRA_CONTACT);
        card = intent.getParcelableExtra(EXTRA_CARD);
        // A missing extra reads as false, so email stays optional unless the caller asks for it.
        emailRequired = intent.getBooleanExtra(EXTRA_EMAIL_REQUIRED, false);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title and the analytics screen name depend on contact, not on card, so a form filled
        // from a card counts as an add.
        setTitle(contact != null ? R.string.edit_contact_title_edit : R.string.edit_contact_title_add);

        RequiredValidationWatcher requiredWatcher = new RequiredValidationWatcher(new RequiredFieldValidator(this));
        // An existing contact wins over a card. A card with no transcription still gives an empty
        // Contact through fromCard, so formContact is non-null whenever a card is present and the
        // Edit handlers get empty data.
        Contact formContact = contact != null ? contact : card != null ? fromCard(card.getContact()) : null;
        String billingTitle = getString(R.string.edit_contact_billing_address);
        String shippingTitle = getString(R.string.edit_contact_shipping_address);
        if (formContact != null) {
            firstNameEdit.setText(formContact.getFirstName());
            lastNameEdit.setText(formContact.getLastName());
            companyEdit.setText(formContact.getCompany());
            jobTitleEdit.setText(formContact.getJobTitle());
            websiteEdit.setText(formContact.getWebsite());
            // Each handler gets the view its rows are placed after. Each address handler also gets
            // its own id from View.generateViewId().
            phoneHandler = new EditContactPhoneEntryHandler(formContact.getPhones(), phoneHeader);
            // The email handler also gets requiredWatcher, so edits to email rows can rerun the
            // check that emailRequired depends on.
            emailHandler = new EditContactEmailEntryHanlder(formContact.getEmails(), emailAnchor, requiredWatcher);
            addressHandlers = new AddContactAddressEntryHanlder[]{
                    new EditContactAddressEntryHandler(formContact.getAddress(AddressType.BILLING), billingAddress,
                            AddressType.BILLING, billingTitle, View.generateViewId()),
                    new EditContactAddressEntryHandler(formContact.getAddress(AddressType.SHIPPING), shippingAddress,
                            AddressType.SHIPPING, shippingTitle, View.generateViewId())};
        } else {
            // The name extras are read only for a blank form. When a contact or card is given,
            // they are ignored.
            firstNameEdit.setText(intent.getStringExtra(EXTRA_FIRST_NAME));
            lastNameEdit.setText(intent.getStringExtra(EXTRA_LAST_NAME));
            phoneHandler = new AddContactPhoneEntryHandler(phoneHeader);
            emailHandler = new AddContactEmailEntryHanlder(emailAnchor, requiredWatcher);
            addressHandlers = new AddContactAddressEntryHanlder[]{
                    new AddContactAddressEntryHanlder(billingAddress, AddressType.BILLING, billingTitle, View.generateViewId()),
                    new AddContactAddressEntryHanlder(shippingAddress, AddressType.SHIPPING, shippingTitle, View.generateViewId())};
        }

        // Any edit to first name, last name or company reruns the validator, which reports back
        // through onValidate.
        for (TextView requiredField : getRequiredFields()) {
            requiredField.addTextChangedListener(requiredWatcher);
        }
        // No text has changed yet, so without this first run canSave would stay false even for a
        // contact that already passes.
        onValidate(new RequiredFieldValidator(this).validate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalytics.trackScreen(contact != null ? "EditContact" : "AddContact");
    }

    @Override
    public List<? extends TextView> getRequiredFields() {
        // Used both to attach the watcher and, through the listener interface, by the validator.
        return Arrays.asList(firstNameEdit, lastNameEdit, companyEdit);
    }

    @Override
    public void onValidate(boolean isValid) {
        // Example: required fields valid, emailRequired true and no non-empty email gives false.
        // With emailRequired false, the email rows do not count.
        canSave = isValid && (!emailRequired || emailHandler.hasNonEmptyEmails());
        // Makes the menu prepare again so the Save item follows the new canSave.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_contact, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Save stays visible but is disabled while canSave is false.
        menu.findItem(R.id.edit_contact_menu_save).setEnabled(canSave);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the screen without saving and without setting a result.
            case android.R.id.home:
                finish();
                return true;
            case R.id.edit_contact_menu_save:
                // save is called only from here, so a save never starts while the last validation
                // failed.
                if (canSave) {
                    save();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The country list closes first, leaving the form as it was.
        if (countryContainer.getVisibility() == View.VISIBLE) {
            closeCountryList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCountryFieldClicked(View v) {
        // Kept so that onCountryItemClicked knows which address row to fill.
        selectedCountryField = (TextView) v;
        ActivityUtils.hideKeyboard(v);
        countryContainer.setVisibility(View.VISIBLE);
        // replace swaps out any list already in the container, so repeated taps leave one fragment
        // under the tag.
        getFragmentManager().beginTransaction()
                .replace(R.id.edit_contact_country_container, new CountryListFragment(), FRAGMENT_TAG_COUNTRY_LIST)
                .commit();
    }

    @Override
    public void onCountryItemClicked(Country infCountry) {
        // Null if no country field was clicked first. The list still closes.
        if (selectedCountryField != null) {
            selectedCountryField.setText(infCountry.getName());
        }
        closeCountryList();
    }

    private void closeCountryList() {
        Fragment fragment = getFragmentManager().findFragmentByTag(FRAGMENT_TAG_COUNTRY_LIST);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
        // Hidden even when no fragment was found, so Back never stays stuck on an empty container.
        countryContainer.setVisibility(View.GONE);
    }

    private void save() {
        List<InValidEditTextField> invalidFields = new ArrayList<>();
        // Email errors are collected first and the website second. A null website value is not
        // checked.
        emailHandler.validateEmails(invalidFields);
        String website = InfTextUtls.getTextValue(websiteEdit);
        if (website != null && !Patterns.WEB_URL.matcher(website).matches()) {
            invalidFields.add(new InValidEditTextField(websiteEdit, InValidEditTextField.INVALID_WEBSITE_MESSAGE_FORMAT));
        }
        if (!invalidFields.isEmpty()) {
            // All messages are joined with newlines into one dialog. For example, two bad emails
            // and a bad website give three lines.
            StringBuilder message = new StringBuilder();
            for (InValidEditTextField invalidField : invalidFields) {
                message.append(message.length() > 0 ? "\n" : "").append(invalidField.getValidationResultMessage());
            }
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
            // The form is not sent. The email handler marks the bad rows and scrolls the form to
            // them.
            emailHandler.highlightAndScrollToEmail(scrollView, invalidFields);
            return;
        }

        boolean isNew = contact == null;
        // A new contact starts from an empty Contact, not from the card-built source. An existing
        // contact object is changed in place, so fields the form does not show keep their values.
        Contact toSave = isNew ? new Contact() : contact;
        toSave.setFirstName(textValue(firstNameEdit));
        toSave.setLastName(textValue(lastNameEdit));
        toSave.setCompany(textValue(companyEdit));
        toSave.setJobTitle(textValue(jobTitleEdit));
        toSave.setWebsite(textValue(websiteEdit));
        // The plain fields are set first, then the handlers add phones, emails and both addresses.
        phoneHandler.populateContact(toSave);
        emailHandler.populateContact(toSave);
        for (AddContactAddressEntryHanlder addressHandler : addressHandlers) {
            addressHandler.populdateContact(toSave);
        }

        // The callback uses progressBar while the task runs and calls onContactSaved only with a
        // non-null result.
        SaveContactCallback callback = new SaveContactCallback(progressBar, this, isNew);
        if (isNew) {
            new AddNewContactTask(callback).execute(toSave);
        } else {
            new UpdateContactTask(callback).execute(toSave, Boolean.FALSE, null);
        }
    }

    /**
     * An emptied field is sent as "" so that the server clears it; a field left out would be
     * kept.
     */
    private static String textValue(TextView textView) {
        return StringUtils.stringOrEmpty(InfTextUtls.getTextValue(textView));
    }

    /**
     * Reached only from SaveContactCallback after the server returns a contact.
     */
    private void onContactSaved(Contact savedContact, boolean isNew) {
        // The same type drives both the analytics tag and the stored interaction.
        Interaction.Type type = isNew ? Interaction.Type.ADD_CONTACT : Interaction.Type.EDIT_CONTACT;
        AnalyticsUtils.tagInteraction(mAnalytics, type);

        // Marking the card needs both a card from the intent and the snap flag turned on. Its work
        // is subscribed separately and does not delay closing the screen.
        if (card != null && featureFlagManager.getFeatureFlag(FeatureFlagManager.FeatureFlag.SNAP_ENABLED)) {
            markCardReviewed(card);
        }

        // The interaction also stores the contact on this device; the screen closes once it is
        // recorded.
        new NewInteractionTask(new InteractionTaskCallback<>(() -> {
            // Runs once the interaction task completes. The result carries the contact the server
            // returned, not the form copy.
            Intent result = new Intent();
            result.putExtra(EXTRA_CONTACT, savedContact);
            setResult(isNew ? RESULT_CONTACT_ADDED : RESULT_CONTACT_UPDATED, result);
            finish();
        }), getDatabaseHelper()).execute(savedContact, new Interaction(type, null));
    }

    private void markCardReviewed(Card card) {
        // The status is set before the local write, so the stored transcription records REVIEWED.
        card.setStatus(Card.CARD_STATUS_REVIEWED);
        // Failures here and in the server call below are only logged. The card object stays marked
        // reviewed either way.
        realmManager.insertOrUpdateCardTranscription(card)
                .subscribe(saved -> { }, error -> Timber.e(error, "Unable to update card"));
        // Only the card id is sent, on the io scheduler, and the response body is ignored.
        service.getApi().processCard(card.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(body -> { }, error -> Timber.e(error, "Unable to mark card processed"));
    }

    /**
     * Copies the transcription field by field. Email and phone become the first entry only when
     * non-empty, and the address always goes to billing, even when every part is blank.
     */
    private static Contact fromCard(CardContact cardContact) {
        Contact contact = new Contact();
        // A null transcription still returns an empty Contact rather than null.
        if (cardContact != null) {
            contact.setFirstName(cardContact.getGivenName());
            contact.setMiddleName(cardContact.getMiddleName());
            contact.setLastName(cardContact.getFamilyName());
            contact.setCompany(cardContact.getCompany());
            contact.setJobTitle(cardContact.getTitle());
            contact.setWebsite(cardContact.getWebsite());
            if (!TextUtils.isEmpty(cardContact.getEmail())) {
                contact.setEmail(0, new Email(cardContact.getEmail()));
            }
            if (!TextUtils.isEmpty(cardContact.getPhoneNumber())) {
                contact.setPhone(0, new Phone(cardContact.getPhoneNumber(), null, cardContact.getPhoneType()));
            }
            contact.setAddress(AddressType.BILLING, cardContact.getStreetAddress1(), cardContact.getStreetAddress2(),
                    cardContact.getCity(), cardContact.getState(), cardContact.getZip(), cardContact.getCountry());
        }
        return contact;
    }

    /**
     * Carries isNew from save so that onContactSaved picks the right interaction type and result
     * code.
     */
    private static class SaveContactCallback extends BaseAsyncTaskCallback<View, Contact> {
        private final EditContactActivity activity;
        private final boolean isNew;

        SaveContactCallback(ProgressBar progressBar, EditContactActivity activity, boolean isNew) {
            super(progressBar);
            this.activity = activity;
            this.isNew = isNew;
        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public View getTarget() {
            return null;
        }

        @Override
        public void onPostSuccessCallback(Contact contact) {
            super.onPostSuccessCallback(contact);
            // A null result does nothing here, and the screen stays open.
            if (contact != null) {
                activity.onContactSaved(contact, isNew);
            }
        }
    }

    /**
     * Builds the intent that opens this screen.
     */
    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, EditContactActivity.class);
        }

        /**
         * A contact puts the screen in edit mode. A card fills the form only when no contact is
         * set.
         */
        public IntentBuilder contact(Contact contact) {
            intent.putExtra(EXTRA_CONTACT, contact);
            return this;
        }

        public IntentBuilder card(Card card) {
            intent.putExtra(EXTRA_CARD, card);
            return this;
        }

        public IntentBuilder emailRequired(boolean emailRequired) {
            intent.putExtra(EXTRA_EMAIL_REQUIRED, emailRequired);
            return this;
        }

        /**
         * The name extras apply only when neither a contact nor a card is set.
         */
        public IntentBuilder firstName(String firstName) {
            intent.putExtra(EXTRA_FIRST_NAME, firstName);
            return this;
        }

        public IntentBuilder lastName(String lastName) {
            intent.putExtra(EXTRA_LAST_NAME, lastName);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
