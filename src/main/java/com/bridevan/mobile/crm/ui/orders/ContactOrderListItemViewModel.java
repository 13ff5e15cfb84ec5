/*
 * Item view model for a contact's order list; it changes only the date pattern, which gives the
 * weekday, month, two-digit day and year.
 */
package com.bridevan.mobile.crm.ui.orders;

public class ContactOrderListItemViewModel extends OrderListItemViewModel
{
    private static final String DATE_FORMAT = "EEE, MMM dd yyyy";

    public ContactOrderListItemViewModel(OrdersListView ordersListView)
    {
        super(ordersListView);
    }

    @Override
    protected String getDateFormat()
    {
        return DATE_FORMAT;
    }
}
