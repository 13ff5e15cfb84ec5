/*
 * Checks DateTimePickerFragment through the dialogs it shows on a plain activity's framework
 * fragment manager. The main looper is idled after each show and each button click so that the
 * dialog appears or the result is delivered, and each result lands in the picked list.
 */
package com.bridevan.mobile.crm.ui.dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dates the edit screen gets back: a close date at the start of the chosen day, a next action
 * at the chosen day and time.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickerFragmentTest {

    @Test
    public void aDateAloneStartsItsDayAndADateWithTimeKeepsTheTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DateTime> picked = new ArrayList<>();

        DateTimePickerFragment.newInstance(new DateTime(2024, 3, 5, 14, 45))
                .showDatePicker(activity.getFragmentManager(), picked::add);
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so the start value's month 3 shows as 2.
        assertEquals(2, dateDialog.getDatePicker().getMonth());
        dateDialog.updateDate(2024, 6, 20);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picked month 6 is month 7 in DateTime. A date alone gives midnight, dropping the start
        // value's 14:45.
        assertEquals(new DateTime(2024, 7, 20, 0, 0), picked.get(0));

        // With no start value the date dialog still opens, and its OK leads to the time dialog
        // instead of a result.
        DateTimePickerFragment.newInstance(null).showDateTimePicker(activity.getFragmentManager(), picked::add);
        shadowOf(Looper.getMainLooper()).idle();
        dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dateDialog.updateDate(2025, 0, 31);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(8, 30);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Month 0 becomes month 1 and the picked 8:30 is kept. There are only two results in all,
        // so the date step alone reported nothing.
        assertEquals(new DateTime(2025, 1, 31, 8, 30), picked.get(1));
        assertEquals(2, picked.size());
    }
}
