/*
 * Turns a held PhoneNumber into display text for one row of a phone-number picker, returning null
 * instead of empty strings so the view handles both alike. Subclasses supply the Resources for the
 * extension label and the click action.
 */
package com.bridevan.mobile.crm.communication.common.selectFromPhoneNumbers.listItem;

import android.content.res.Resources;
import android.os.Build;
import android.telephony.PhoneNumberUtils;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.communication.common.PhoneNumber;

public abstract class BaseSelectFromPhoneNumbersListItemViewModel extends ObjectViewModel<PhoneNumber> {

    public String getType() {

        PhoneNumber phoneNumber = getObject();

        if (phoneNumber != null) {
            String type = phoneNumber.getType();
            return !StringUtils.isEmpty(type) ? type : null;
        }

        return null;
    }

    public String getPhoneNumber() {

        PhoneNumber phoneNumber = getObject();

        if (phoneNumber != null) {
            String number = phoneNumber.getNumber();

            if (!StringUtils.isEmpty(number)) {
                // format phone number
                // if version is lollipop or later, format for the US
                String formattedPhoneNumber;
                // API 21 and later use the overload with region "US", and older devices use the
                // single-argument form; "4155550123" would come back as "(415) 555-0123".
                if (Build.VERSION.SDK_INT >= 21) {
                    formattedPhoneNumber = PhoneNumberUtils.formatNumber(number, "US");
                }
                else {
                    formattedPhoneNumber = PhoneNumberUtils.formatNumber(number);
                }
                // Formatting can return null for input it cannot parse, and then the raw number is
                // shown instead.
                if (formattedPhoneNumber == null) {
                    formattedPhoneNumber = number;
                }

                // if extension, append
                String extension = phoneNumber.getExtension();
                if (!StringUtils.isEmpty(extension)) {
                    // The extension is appended after a space through a string resource, so
                    // getResources() must already return a usable value here.
                    formattedPhoneNumber = formattedPhoneNumber + " " + getResources().getString(R.string.phone_number_extension_format, extension);
                }

                return formattedPhoneNumber;
            }
        }

        return null;
    }

    // region Abstract methods
    public abstract Resources getResources();

    public abstract void onClick();
    // endregion
}
