/*
 * Checks Formatter against a fixed reference moment: relative-time wording chosen by day, and
 * phone grouping that keeps a leading 1 and a comma suffix.
 */
package com.bridevan.mobile.crm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatterTest {

    private final DateTime now = new DateTime(2026, 3, 10, 15, 0);

    @Test
    public void relativeTimeNamesTheLastDaysAndDatesOlderOnes() {
        assertEquals("Today at 9:05 AM", Formatter.getRelativeTime(now, new DateTime(2026, 3, 10, 9, 5)));
        assertEquals("Yesterday at 11:30 PM", Formatter.getRelativeTime(now, new DateTime(2026, 3, 9, 23, 30)));
        assertEquals("3 days ago at 8:00 AM", Formatter.getRelativeTime(now, new DateTime(2026, 3, 7, 8, 0)));
        // The day is counted by calendar, not by elapsed hours: the Yesterday case is only 15.5
        // hours old, while this one, though under 3 days 16 hours old, lies four calendar days
        // back and so shows as a date.
        assertEquals("Mar 6 2026", Formatter.getRelativeTime(now, new DateTime(2026, 3, 6, 23, 59)));
    }

    @Test
    public void phoneNumbersAreGroupedAndKeepTheirExtension() {
        assertEquals("(555) 123-4567", Formatter.formatPhoneNumber("5551234567"));
        assertEquals("1 (555) 123-4567", Formatter.formatPhoneNumber("15551234567"));
        assertEquals("(555) 123-4567,89", Formatter.formatPhoneNumber("5551234567,89"));
        assertTrue(Formatter.formatPhoneNumber(null).isEmpty());
    }
}
