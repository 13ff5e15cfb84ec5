/*
 * Checks that saving a model Contact to the phone hands the work to the system contacts app. The
 * test calls saveToPhone with a filled Contact and an activity built under Robolectric, then reads
 * the intent that activity started. It expects the name and company as plain extras, and each
 * filled phone, email and address entry as one ContentValues row in the DATA list, in that order.
 */
package com.bridevan.mobile.common.view.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import com.bridevan.mobile.common.model.AddressType;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.common.model.Phone;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceContactHandlerTest {

    @Test
    public void saveToPhoneOpensTheDeviceContactEditorWithEveryFilledEntry() {
        Contact contact = new Contact();
        contact.setFirstName("Jane");
        contact.setLastName("Doe");
        contact.setCompany("Acme");
        contact.setPhone(1, new Phone("5551234", "99", "Mobile"));
        contact.setEmail(2, new Email("jane@example.com"));
        // The second street line is null, and the address still yields exactly one row, which the
        // city check below finds.
        contact.setAddress(AddressType.SHIPPING, "1 Main St", null, "Springfield", "IL", "62701", "USA");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DeviceContactHandler.saveToPhone(contact, activity);

        // getNextStartedActivity hands back the intent queued by startActivity without launching
        // anything, so the test can read it directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, intent.getData());
        assertEquals("Jane Doe", intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("Acme", intent.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        ArrayList<ContentValues> rows = intent.getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA);
        // Three rows means one each for phone slot 1, email slot 2 and the shipping address, and
        // none for the slots left unset.
        assertEquals(3, rows.size());
        assertEquals(CommonDataKinds.Phone.TYPE_MOBILE, (int) rows.get(0).getAsInteger(CommonDataKinds.Phone.TYPE));
        // The expected number comes from the model's own getDialFullNumber, so the test pins only
        // that the row carries the dial form, not its format.
        assertEquals(new Phone("5551234", "99", "Mobile").getDialFullNumber(), rows.get(0).getAsString(CommonDataKinds.Phone.NUMBER));
        assertEquals("jane@example.com", rows.get(1).getAsString(CommonDataKinds.Email.ADDRESS));
        assertEquals("Springfield", rows.get(2).getAsString(CommonDataKinds.StructuredPostal.CITY));
    }
}
