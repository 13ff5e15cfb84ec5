/*
 * Dialog fragment that chains a date dialog and an optional time dialog and reports one DateTime
 * to a listener. newInstance stores the initial date in the arguments. showDatePicker or
 * showDateTimePicker then records the listener and the mode and shows the fragment. onCreateDialog
 * opens the date dialog at the initial date. onDateSet keeps the chosen day in pickedDate and
 * either reports it at the start of the day or opens a time dialog, and onTimeSet completes
 * pickedDate with the chosen hour and minute.
 */
package com.bridevan.mobile.crm.ui.dates;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import org.joda.time.DateTime;

/**
 * Lets the user pick a date, or a date and then a time, starting from the given date (today when
 * there is none). A date alone is reported at the start of its day.
 */
public class DateTimePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public interface OnDateTimeSetListener {
        void onDateTimeSet(DateTime dateTime);
    }

    /**
     * Tag passed to show for the fragment transaction.
     */
    private static final String TAG = "date_time_picker";
    private static final String ARG_INITIAL_DATE = "initial_date";
    private static final String ARG_WITH_TIME = "with_time";

    private OnDateTimeSetListener listener;
    /**
     * Set in onDateSet before the time dialog is created, so onTimeSet always finds the chosen day
     * here.
     */
    private DateTime pickedDate;

    public static DateTimePickerFragment newInstance(DateTime initialDate) {
        DateTimePickerFragment fragment = new DateTimePickerFragment();
        Bundle args = new Bundle();
        // With no date, no key is stored, and getInitialDate falls back to now.
        if (initialDate != null) {
            args.putLong(ARG_INITIAL_DATE, initialDate.getMillis());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void showDateTimePicker(FragmentManager fragmentManager, OnDateTimeSetListener listener) {
        showPicker(fragmentManager, listener, true);
    }

    public void showDatePicker(FragmentManager fragmentManager, OnDateTimeSetListener listener) {
        showPicker(fragmentManager, listener, false);
    }

    private void showPicker(FragmentManager fragmentManager, OnDateTimeSetListener listener, boolean withTime) {
        this.listener = listener;
        // Arguments exist only when the fragment was built through newInstance. The mode must be
        // written before show so that onDateSet can read it.
        getArguments().putBoolean(ARG_WITH_TIME, withTime);
        show(fragmentManager, TAG);
    }

    private DateTime getInitialDate() {
        Bundle args = getArguments();
        return args.containsKey(ARG_INITIAL_DATE) ? new DateTime(args.getLong(ARG_INITIAL_DATE)) : DateTime.now();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateTime initialDate = getInitialDate();
        // DatePickerDialog counts months from 0, Joda from 1.
        return new DatePickerDialog(getActivity(), this,
                initialDate.getYear(), initialDate.getMonthOfYear() - 1, initialDate.getDayOfMonth());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DateTime initialDate = getInitialDate();
        // withDate keeps the time of day and zone of the initial date. For example, month 2
        // (March) from the picker becomes Joda month 3, and an initial 14:30 stays until onTimeSet
        // or withTimeAtStartOfDay replaces it.
        pickedDate = initialDate.withDate(year, month + 1, dayOfMonth);

        if (getArguments().getBoolean(ARG_WITH_TIME)) {
            Activity activity = getActivity();
            new TimePickerDialog(activity, this, initialDate.getHourOfDay(), initialDate.getMinuteOfHour(),
                    DateFormat.is24HourFormat(activity)).show();
        } else if (listener != null) {
            listener.onDateTimeSet(pickedDate.withTimeAtStartOfDay());
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (listener != null) {
            listener.onDateTimeSet(pickedDate.withTime(hourOfDay, minute, 0, 0));
        }
    }
}
