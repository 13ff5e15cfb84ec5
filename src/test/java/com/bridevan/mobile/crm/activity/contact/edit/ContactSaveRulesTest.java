/*
 * Checks two contact save rules after a signed-in start, using the Backend rule's test server.
 * Adding a contact whose email and name both match an existing record updates that record instead
 * of creating one. The edit screen's save item depends on whether the caller required an email.
 * Each test builds contacts with the contact helper and drives the real task or activity. It then
 * reads either the server's tables or the toolbar menu state.
 */
package com.bridevan.mobile.crm.activity.contact.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.DoNothingAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.api.xmlrpc.AddNewContactTask;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules a contact is saved by: the duplicate check on add and the email the edit screen may require. */
@RunWith(RobolectricTestRunner.class)
public class ContactSaveRulesTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Runs before every test, so each one starts from an app that is signed in and past the
     * sign-in flow.
     */
    @Before
    public void signIn() throws Exception {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(WalkthroughActivity.class);
    }

    /**
     * Builds an unsaved contact. With a null email nothing is set at index 0, so the contact has
     * no email at all, which the edit-screen test relies on.
     */
    private static Contact contact(String first, String last, Email email) {
        Contact contact = new Contact();
        contact.setFirstName(first);
        contact.setLastName(last);
        if (email != null) {
            contact.setEmail(0, email);
        }
        return contact;
    }

    @Test
    public void anAddedContactWithAKnownEmailAndNameUpdatesThatContactAndOnlyMarkedEmailsAreOptedIn() throws Exception {
        Contact known = contact("Maria", "Chen", new Email("maria.chen@northwind.test", Email.OptStatus.UN_CHANGED));
        known.setCompany("Northwind Outfitters");
        // The server already holds this email and name as contact 1, so the add returns id 1 and
        // the table keeps its five rows. The company is written onto that existing row.
        assertEquals(1, new AddNewContactTask(new DoNothingAsyncTaskCallback<>()).doRemoteTask(known).getInfId());
        assertEquals(5, backend.server().table("acme", "Contact").size());
        assertEquals("Northwind Outfitters", backend.server().table("acme", "Contact").get(0).get("Company"));
        // UN_CHANGED does not opt the address in, so no opt-in row is written.
        assertTrue(backend.server().table("acme", "EmailAddStatus").isEmpty());

        // The same email under another name is another person.
        Contact namesake = contact("Mei", "Chen", new Email("maria.chen@northwind.test", Email.OptStatus.IN));
        // A different first name means no match, so a new contact is created as id 6. Its IN
        // status writes the address into EmailAddStatus.
        assertEquals(6, new AddNewContactTask(new DoNothingAsyncTaskCallback<>()).doRemoteTask(namesake).getInfId());
        assertEquals("maria.chen@northwind.test", backend.server().table("acme", "EmailAddStatus").get(0).get("Email"));
    }

    /**
     * Idling first lets queued main-looper work run, so the menu item's enabled state reflects the
     * latest text change.
     */
    private static boolean canSave(Activity form) {
        Launcher.idle();
        return ((Toolbar) form.findViewById(R.id.toolbar_actionbar)).getMenu().findItem(R.id.edit_contact_menu_save).isEnabled();
    }

    @Test
    public void theEditScreenAsksForAnEmailOnlyWhenTheCallerRequiresOne() {
        Contact noEmail = contact("Tomas", "Alvarez", null);
        // Runs the same steps with the email optional and then required. Save starts enabled only
        // when the email is optional, turns on once an address is typed, and clearing the field
        // restores the starting state.
        for (boolean required : new boolean[]{false, true}) {
            Activity form = Robolectric.buildActivity(EditContactActivity.class, new EditContactActivity.IntentBuilder(
                    RuntimeEnvironment.getApplication()).emailRequired(required).contact(noEmail).build()).setup().get();
            assertEquals(!required, canSave(form));
            ((TextView) form.findViewById(R.id.edit_contact_email_edit)).setText("tomas@studio.test");
            assertTrue(canSave(form));
            ((TextView) form.findViewById(R.id.edit_contact_email_edit)).setText("");
            assertEquals(!required, canSave(form));
        }
    }
}
