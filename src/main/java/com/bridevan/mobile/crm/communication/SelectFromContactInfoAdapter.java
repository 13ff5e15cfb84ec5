/*
 * List adapter that builds one item view model per row for choosing a call number, SMS number,
 * email address or map address. The mode is fixed in the constructor, and newViewModel ignores the
 * view type, picking the view model class only from that mode, so every row of one adapter uses
 * the same class.
 */
package com.bridevan.mobile.crm.communication;

import androidx.annotation.LayoutRes;

import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem.SelectFromAddressesListItemViewModel;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem.SelectFromCallPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem.SelectFromSmsPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.core.adapter.SimpleListObjectBindingAdapter;

public class SelectFromContactInfoAdapter extends SimpleListObjectBindingAdapter {

    public enum SelectFromType {
        CALL_PHONE_NUMBER,
        SMS_PHONE_NUMBER,
        EMAIL_ADDRESS,
        MAP_ADDRESS
    }

    /**
     * Set once by the constructor and read on every newViewModel call; if it is null the switch
     * throws NullPointerException.
     */
    private SelectFromType selectFromType;

    /**
     * itemLayout goes to the superclass; selectFromType alone decides which view model class the
     * rows get.
     */
    public SelectFromContactInfoAdapter(@LayoutRes int itemLayout, SelectFromType selectFromType) {
        super(itemLayout);
        this.selectFromType = selectFromType;
    }

    @Override
    public ObjectViewModel newViewModel(int viewType) {

        ObjectViewModel newVm = null;

        // Example: an adapter built with EMAIL_ADDRESS returns a fresh
        // SelectFromEmailAddressesListItemViewModel on each call, whatever viewType is passed.
        switch (selectFromType) {
            case CALL_PHONE_NUMBER:
                newVm = new SelectFromCallPhoneNumbersListItemViewModel();
                break;
            case SMS_PHONE_NUMBER:
                newVm = new SelectFromSmsPhoneNumbersListItemViewModel();
                break;
            case EMAIL_ADDRESS:
                newVm = new SelectFromEmailAddressesListItemViewModel();
                break;
            case MAP_ADDRESS:
                newVm = new SelectFromAddressesListItemViewModel();
                break;
            default:
                break;
        }

        return newVm;
    }
}
