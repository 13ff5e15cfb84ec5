/*
 * Tests the edit_contact form's helpers on a plain activity with that layout. The helpers covered
 * are the required-field validator and its text watcher, the add and edit phone handlers, the
 * email check and the address handler. The phone rows are found as the views right after the phone
 * header in the form's ViewGroup. After the phone handlers are built, the main looper is idled
 * before their rows are used.
 */
package com.bridevan.mobile.common.view.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.AddressType;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Phone;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the add/edit contact form: which fields make a contact savable, and how the phone,
 * email and address entries end up in the contact's slots.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFormRulesTest {

    private Activity activity;
    private View phoneHeader;
    private ViewGroup form;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.edit_contact);
        phoneHeader = activity.findViewById(R.id.edit_contact_phone_header);
        // The phone header's parent is the form container, and the phone rows sit among its direct
        // children.
        form = (ViewGroup) phoneHeader.getParent();
    }

    private EditText phoneEdit(int row) {
        // Row n is the child n+1 places after the header, so this breaks if anything else is
        // placed between the header and the rows.
        View rowView = form.getChildAt(form.indexOfChild(phoneHeader) + 1 + row);
        return rowView.findViewById(R.id.edit_contact_phone_edit);
    }

    /**
     * A context that answers RequiredFieldValidator's listener calls. lastResult stays null until
     * the first onValidate.
     */
    private static class FormContext extends ContextWrapper implements RequiredFieldValidator.RequiredFieldsValidationListener {
        List<TextView> required;
        Boolean lastResult;

        FormContext(TextView... required) {
            super(RuntimeEnvironment.getApplication());
            this.required = Arrays.asList(required);
        }

        @Override public List<? extends TextView> getRequiredFields() { return required; }
        @Override public void onValidate(boolean isValid) { lastResult = isValid; }
    }

    @Test
    public void anyOneRequiredFieldMakesTheFormValidAndEachEditIsReported() {
        EditText first = activity.findViewById(R.id.edit_contact_first_name);
        EditText company = activity.findViewById(R.id.edit_contact_company);
        FormContext context = new FormContext(first, activity.findViewById(R.id.edit_contact_last_name), company);
        RequiredFieldValidator validator = new RequiredFieldValidator(context);
        company.addTextChangedListener(new RequiredValidationWatcher(validator));

        // With all three required fields empty, the form is not valid.
        assertFalse(validator.validate());
        company.setText("Acme");
        // Text in the company field alone makes the form valid, and the watcher reports it on the
        // edit itself.
        assertEquals(Boolean.TRUE, context.lastResult);
        company.setText("");
        assertEquals(Boolean.FALSE, context.lastResult);
    }

    @Test
    public void theValidatorRefusesAContextThatDoesNotListen() {
        try {
            // A plain Activity does not implement the listener, so the validator throws a
            // RuntimeException that names the interface.
            new RequiredFieldValidator(activity).validate();
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("RequiredFieldsValidationListener"));
        }
    }

    @Test
    public void aNewPhoneRowAppearsOnceTheLastIsFilledAndTheExtensionIsSplitOff() {
        AddContactPhoneEntryHandler phones = new AddContactPhoneEntryHandler(phoneHeader);
        // Runs the main looper's pending tasks so the handler's rows exist before phoneEdit looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        // The part after ";" is split off as the extension: "5551234;99" gives number "5551234"
        // and extension "99".
        phoneEdit(0).setText("5551234;99");
        phoneEdit(1).setText("555-9876");
        shadowOf(Looper.getMainLooper()).idle();

        Contact contact = new Contact();
        phones.populateContact(contact);
        Phone[] saved = contact.getPhones();
        assertEquals("5551234", saved[0].getNumber());
        assertEquals("99", saved[0].getExtension());
        // The first row takes the "Work" type when none was chosen.
        assertEquals("Work", saved[0].getType());
        // The second row took the first type no other row had.
        assertEquals("555-9876", saved[1].getNumber());
        assertEquals("Home", saved[1].getType());
        // The empty row left after the last filled one is not saved.
        assertTrue(saved[2].isEmpty());
    }

    @Test
    public void editedPhonesKeepTheirSlotsADeletedOneIsClearedAndANewOneTakesTheLowestFreeSlot() {
        Contact contact = new Contact();
        contact.setPhone(0, new Phone("111", null, "Work"));
        contact.setPhone(2, new Phone("333", null, "Mobile"));
        // The handler is built from the contact's slots, with slots 0 and 2 filled and slot 1
        // empty.
        EditContactPhoneEntryHandler phones = new EditContactPhoneEntryHandler(contact.getPhones(), phoneHeader);
        shadowOf(Looper.getMainLooper()).idle();

        View firstRow = form.getChildAt(form.indexOfChild(phoneHeader) + 1);
        // Deleting the "111" row clears slot 0, and the "333" row becomes the first row.
        firstRow.findViewById(R.id.edit_contact_phone_delete).performClick();
        phoneEdit(1).setText("444");
        shadowOf(Looper.getMainLooper()).idle();
        phones.populateContact(contact);

        // The new "444" entry takes slot 0, the lowest free slot, while "333" keeps slot 2 and its
        // "Mobile" type.
        assertEquals("444", contact.getPhones()[0].getNumber());
        assertTrue(contact.getPhones()[1].isEmpty());
        assertEquals("333", contact.getPhones()[2].getNumber());
        assertEquals("Mobile", contact.getPhones()[2].getType());
    }

    @Test
    public void onlyMalformedEmailsAreReported() {
        // Only the address without a domain and the one with a space are returned, in input order.
        // The apostrophe and plus forms pass.
        assertEquals(Arrays.asList("jane@", "a b@c.com"),
                AddContactEmailEntryHanlder.validateEmailValues(Arrays.asList("jane@example.com", "jane@", "o'neil+crm@mail.example.org", "a b@c.com")));
    }

    @Test
    public void aTappedAddressOpensItsFormAndFillsTheContact() {
        TextView billing = activity.findViewById(R.id.edit_contact_billing_address);
        // 4711 is the view id given to the country field, which is looked up by that id below.
        AddContactAddressEntryHanlder handler = new AddContactAddressEntryHanlder(billing, AddressType.BILLING, "Billing Address", 4711);
        // Tapping the address view opens its editing fields inside the same form.
        billing.performClick();

        View addressForm = form.findViewById(R.id.edit_contact_address_line1);
        ((EditText) addressForm).setText("1 Main St");
        ((EditText) form.findViewById(R.id.edit_contact_address_city)).setText("Springfield");
        ((TextView) form.findViewById(4711)).setText("Canada");
        Contact contact = new Contact();
        // populdateContact copies the entered line, city and country into the contact's billing
        // address.
        handler.populdateContact(contact);

        Address address = contact.getAddress(AddressType.BILLING);
        assertEquals("1 Main St, Springfield, Canada", address.getFullAddress());
        // Once the address form is opened, the tapped view is no longer a child of the form.
        assertEquals(-1, form.indexOfChild(billing));
    }
}
