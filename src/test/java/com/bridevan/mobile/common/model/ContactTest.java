/*
 * Exercises Contact through its three routes: building it from a server field map, serialising the
 * form values for XML-RPC and through a Parcel, and storing it with ORMLite. The XML-RPC map holds
 * only the fields that were set. A field cleared to empty is sent as "", while a field never
 * touched is left out. The storage test uses an in-memory SQLite database. It also checks that
 * InfUser's DAO can look a row up by infId.
 */
package com.bridevan.mobile.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.bridevan.mobile.common.db.InfEntityDao;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Fills one email with an opt-in status, clears a second email to "", sets one phone and a
     * partial shipping address. This covers the set, cleared and untouched cases.
     */
    private Contact formContact() {
        Contact contact = new Contact();
        contact.setFirstName("Ann");
        contact.setEmail(0, new Email("ann@lee.com", Email.OptStatus.IN));
        contact.setEmail(1, new Email(""));
        contact.setPhone(0, new Phone("555-1234", null, "Work"));
        contact.setAddress(AddressType.SHIPPING, "1 Main St", null, "Springfield", null, null, null);
        return contact;
    }

    @Test
    public void contactIsReadFromTheServerMap() {
        Map<String, Object> data = new HashMap<>();
        data.put("Id", 12);
        data.put("FirstName", "Ann");
        data.put("MiddleName", "B");
        data.put("LastName", "Lee");
        // The company arrives HTML-escaped and is expected back decoded as "Smith & Co".
        data.put("Company", "Smith &amp; Co");
        data.put("JobTitle", "CEO");
        data.put("Email2", "ann@lee.com");
        data.put("Phone1", "555-1234");
        data.put("Phone1Type", "Mobile");
        data.put("Phone1Extension", "99");
        data.put("BillingLine1", "1 Main St");
        data.put("BillingCity", "Springfield");
        data.put("BillingState", "IL");
        data.put("BillingZip", "62701");
        data.put("LeadSourceId", 4);
        // Every key used here must be one of the fields the contact query asks for.
        assertTrue(Arrays.asList(Contact.getQueryFields()).containsAll(data.keySet()));

        Contact contact = new Contact(data);
        assertEquals(12, contact.getInfId());
        assertEquals("Ann B Lee", contact.getFullName(true));
        assertEquals("Ann Lee", contact.getFullName(false));
        assertEquals("CEO, Smith & Co", contact.getJobTitleCompany());
        // A value given only as Email2 stays in slot 2 and does not move up into Email1.
        assertNull(contact.getEmail1());
        assertEquals("ann@lee.com", contact.getEmail2());
        // The dial string joins the number and the extension with a comma, giving "555-1234,99".
        assertEquals("555-1234,99", contact.getPhones()[0].getDialFullNumber());
        // The phones array has at least five slots, and unset slots are empty objects rather than
        // null.
        assertTrue(contact.getPhones()[4].isEmpty());
        // The billing address is formatted as "line1, city, state zip".
        assertEquals("1 Main St, Springfield, IL 62701", contact.getBillingShippingAddresses()[0].getFullAddress());
        assertTrue(contact.getAddress(AddressType.SHIPPING).isEmpty());
        assertEquals(4, contact.getLeadSource().getInfId());
        // A contact with no name parts has a null full name, not an empty string.
        assertNull(new Contact().getFullName(true));
    }

    @Test
    public void formValuesAreSentAsSetAndComeBackAlike() {
        Contact noteOnly = new Contact();
        noteOnly.setInfId(12);
        noteOnly.setNotes("Met at the fair");
        // Only the notes were set, so they are the only entry in the map; the infId is not sent.
        assertEquals(Collections.singletonMap("Notes", "Met at the fair"), noteOnly.getXmlRpcSerializable(false));

        Map<String, Object> map = formContact().getXmlRpcSerializable(false);
        assertEquals("ann@lee.com", map.get("Email"));
        // The cleared second email goes as "", and the untouched third email is left out.
        assertEquals("", map.get("Email2"));
        assertFalse(map.containsKey("Email3"));
        // Because Phone1 was set, its missing extension is sent as "", while Phone2, never set, is
        // absent.
        assertEquals("", map.get("Phone1Extension"));
        assertFalse(map.containsKey("Phone2"));
        // The shipping address was set, so its empty line2 goes as ""; the untouched billing
        // fields are absent.
        assertEquals("", map.get("ShippingLine2"));
        assertFalse(map.containsKey("BillingLine1"));
        // Building a contact from the map and serialising it again must give the same map.
        assertEquals(map, new Contact(map).getXmlRpcSerializable(false));

        Parcel parcel = Parcel.obtain();
        formContact().writeToParcel(parcel, 0);
        // The read position is rewound before the parcel is read, or createFromParcel would start
        // at the end of the written data.
        parcel.setDataPosition(0);
        Contact parcelled = Contact.CREATOR.createFromParcel(parcel);
        assertEquals(map, parcelled.getXmlRpcSerializable(false));
        assertEquals(Email.OptStatus.IN, parcelled.getEmail1OptIn());
    }

    @Test
    public void storedContactKeepsItsSlotsAndTakesTheSyncColumns() throws Exception {
        // SQLiteDatabase.create(null) gives an in-memory database, so nothing is kept between
        // tests.
        ConnectionSource source = new AndroidConnectionSource(SQLiteDatabase.create(null));
        TableUtils.createTable(source, LeadSource.class);
        TableUtils.createTable(source, Contact.class);
        TableUtils.createTable(source, InfUser.class);
        Dao<LeadSource, Integer> leadSourceDao = DaoManager.createDao(source, LeadSource.class);
        Dao<Contact, Integer> contactDao = DaoManager.createDao(source, Contact.class);

        LeadSource leadSource = new LeadSource();
        leadSource.setName("Fair");
        leadSourceDao.create(leadSource);
        Contact contact = formContact();
        contact.setInfId(12);
        contact.setLeadSource(leadSource);
        contactDao.create(contact);

        UpdateBuilder<Contact, Integer> updateBuilder = contactDao.updateBuilder();
        updateBuilder.where().eq("infId", 12);
        updateBuilder.updateColumnValue("jobTitle", "CTO");
        // Only the jobTitle column is changed, so the other stored fields must survive untouched.
        updateBuilder.update();

        Contact stored = contactDao.queryForEq("infId", 12).get(0);
        assertEquals("CTO", stored.getJobTitle());
        assertEquals("555-1234", stored.getPhone1Number());
        assertEquals(Email.OptStatus.IN, stored.getEmail1OptIn());
        // The stored shipping address has no state or zip, and the missing parts are dropped from
        // "1 Main St, Springfield".
        assertEquals("1 Main St, Springfield", stored.getAddress(AddressType.SHIPPING).getFullAddress());
        // The lead source is stored as a foreign reference, and its id comes back when the contact
        // is read.
        assertEquals(leadSource.getId(), stored.getLeadSource().getId());

        // This assignment holds only because the DAO that ORMLite builds for InfUser is an
        // InfEntityDao. queryByInfId then finds the row by its infId, 3.
        InfEntityDao<InfUser> userDao = DaoManager.createDao(source, InfUser.class);
        InfUser user = new InfUser();
        user.setInfId(3);
        user.setLastName("Bo");
        userDao.create(user);
        assertEquals("Bo", userDao.queryByInfId(3).getFullName());
    }
}
