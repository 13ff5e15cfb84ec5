/*
 * Opens the device's mail app on a mailto: link built from an address, given directly or taken
 * from an Email; an empty address is only logged.
 */
package com.bridevan.mobile.crm.communication.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.model.Email;

import timber.log.Timber;

public class EmailManager {

    public void email(Context context, Email email) {
        // A null Email is ignored without the log the String overload writes.
        if (email != null) {
            email(context, email.getAddress());
        }
    }

    public void email(Context context, String address) {

        if (context == null) {
            Timber.e("No context provided");
        }

        if (!StringUtils.isEmpty(address)) {
            // Start the built-in email activity
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto: URI targets mail apps, so address X becomes "mailto:X".
            emailIntent.setData(Uri.parse("mailto:" + address));
            context.startActivity(emailIntent);
        }
        else {
            Timber.e("No email address provided");
        }
    }
}
