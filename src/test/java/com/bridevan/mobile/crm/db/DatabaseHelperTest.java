/*
 * Simulates an install left at schema version 5 by dropping the website column from a freshly
 * created store and stamping version 5. It then reopens the same file so DatabaseHelper upgrades
 * it, and shows the column is back by writing a contact's website and reading it back.
 */
package com.bridevan.mobile.crm.db;

import static org.junit.Assert.assertEquals;

import com.bridevan.mobile.common.model.Contact;

import java.sql.SQLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An install made by an older version of the app is upgraded through every later schema step.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void aVersion5StoreGainsTheWebsiteColumnOnItsWayTo7() throws SQLException {
        DatabaseHelper old = new DatabaseHelper(RuntimeEnvironment.getApplication(), "upgrade.db");
        // The first helper has already built the current schema, so only this one column is rolled
        // back to look like the older store.
        old.getWritableDatabase().execSQL("ALTER TABLE `Contact` DROP COLUMN website;");
        old.getWritableDatabase().setVersion(5);
        // Closing saves the lowered version, so the next helper on the same file sees version 5
        // and must upgrade from there.
        old.close();

        DatabaseHelper upgraded = new DatabaseHelper(RuntimeEnvironment.getApplication(), "upgrade.db");
        Contact contact = new Contact();
        contact.setInfId(3);
        contact.setWebsite("https://alvarez.example");
        upgraded.getContactDao().create(contact);
        assertEquals("https://alvarez.example", upgraded.getContactDao().queryForEq("infId", 3).get(0).getWebsite());
        upgraded.close();
    }
}
