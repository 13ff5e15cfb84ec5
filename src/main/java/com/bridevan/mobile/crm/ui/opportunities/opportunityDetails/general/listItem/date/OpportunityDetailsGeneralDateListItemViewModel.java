/*
 * Formats the row's date with one fixed pattern and notifies only the date binding when it
 * changes.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Shows a date of the opportunity, for example "March 5, 2024".
 */
public class OpportunityDetailsGeneralDateListItemViewModel extends BaseViewModel {

    /**
     * Shared by all rows, since Joda formatters are immutable. For example, 9 January 2023 prints
     * as "January 9, 2023", with the day unpadded.
     */
    private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMMM d, yyyy");

    private DateTime date;

    public void setDate(DateTime date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public String getDate() {
        return date != null ? dateFormatter.print(date) : null;
    }
}
