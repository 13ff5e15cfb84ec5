/*
 * Supplies the display values of one order row to data binding. setOrderModel swaps in the order
 * and signals a property change so the bound views re-read the getters. Until an order is set, the
 * string getters return null and getPaidStatusColor falls back to the unpaid color. The date
 * formatter, the no-name text and both status colors are static, and each constructor rewrites
 * them from its OrdersListView, so all instances share the values of the latest construction. A
 * click goes back to that view through doOnOrderClicked.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.text.TextUtils;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderListItemViewModel extends BaseViewModel {

    /**
     * Abbreviated month, two-digit day and four-digit year, formatted in the default locale.
     * Subclasses can replace the pattern through getDateFormat.
     */
    private static final String DATE_FORMAT = "MMM dd, yyyy";


    private OrderModel mOrderModel;
    private OrdersListView mOrdersListView;
    private static String sNoNameText;
    private static SimpleDateFormat sDateFormatter;
    private static int sPaidStatusColor;
    private static int sUnpaidStatusColor;


    public OrderListItemViewModel(OrdersListView ordersListView) {
        mOrdersListView = ordersListView;
        // The pattern is read through getDateFormat so a subclass can choose another one. An
        // override must not rely on the subclass's own fields, which are not yet set while this
        // constructor runs.
        sDateFormatter = new SimpleDateFormat(getDateFormat());
        sNoNameText = mOrdersListView.getTextValue(R.string.order_list_item_no_name);
        sPaidStatusColor = mOrdersListView.getPaidStatusColor();
        sUnpaidStatusColor = mOrdersListView.getUnpaidStatusColor();
    }

    public void setOrderModel(OrderModel orderModel) {
        mOrderModel = orderModel;
        notifyPropertyChanged(0);
    }

    public String getContactFullName() {
        return mOrderModel != null? formatFullName(mOrderModel.getContact()) : null;
    }

    public String getFormattedDate() {
        String retVal = null;
        if (mOrderModel != null) {
            Date orderDate = mOrderModel.getOrderDate();
            if (orderDate == null) {
                // default to now
                orderDate = new Date();
            }
            retVal = sDateFormatter.format(orderDate);
        }

        return retVal;
    }

    public String getOrderAmount() {
        return mOrderModel != null? CurrencyUtils.formatDollarString(mOrderModel.getTotal()) : null;
    }

    public String getOrderNumber() {
        String retVal = null;
        if (mOrderModel != null) {
            String brideVanId = mOrderModel.getBridevanId();
            if (!TextUtils.isEmpty(brideVanId)) {
                // An id such as "1057" becomes "#1057". A null or empty id leaves the number null.
                retVal = formatOrderNumber(brideVanId);
            }
        }

        return retVal;
    }

    public String getPaidStatus() {
        return mOrderModel != null? mOrderModel.getStatusValue() : null;
    }

    public int getPaidStatusColor() {
        String paidStatus = mOrderModel != null? mOrderModel.getStatusValue() : null;
        return getColor(paidStatus);
    }

    public void doOnOrderClicked() {
        // Passes the order currently bound, which is null if the row is clicked before any bind.
        mOrdersListView.loadOrder(mOrderModel);
    }

    protected String getDateFormat() {
        return DATE_FORMAT;
    }

    private String formatFullName(InfContactModel contact) {
        String retVal = null;

        if (contact != null) {
            String firstName = contact.getFirstName();
            String lastName = contact.getLastName();
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                // Both names present gives "first last", one name present gives that name alone,
                // neither gives the shared no-name text, and a null contact gives null.
                retVal = String.format("%s %s", firstName, lastName);
            } else if (!TextUtils.isEmpty(firstName)) {
                retVal = firstName;
            } else if (!TextUtils.isEmpty(lastName)) {
                retVal = lastName;
            } else {
                retVal = sNoNameText;
            }
        }
        return retVal;
    }

    private String formatOrderNumber(String orderNumber) {
        return "#" + orderNumber;
    }

    private int getColor(String orderStatus) {
        int retVal = sUnpaidStatusColor;
        // The match ignores case, so "paid" and "PAID" both get the paid color. Any other status,
        // including null or empty, gets the unpaid color.
        if (!TextUtils.isEmpty(orderStatus) && orderStatus.equalsIgnoreCase("PAID")) {
            retVal = sPaidStatusColor;
        }
        return retVal;
    }
}
