package com.bridevan.mobile.crm.communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.communication.common.PhoneNumber;

import timber.log.Timber;

/**
 * Opens the messaging client instead of sending the SMS directly, so no SMS permission is needed.
 */
public class SmsManager {

    /**
     * smsto: makes ACTION_SENDTO open a compose screen addressed to the number.
     */
    private static final String URI_SCHEME_SMS = "smsto:";

    /**
     * Opens the device messaging client to allow the user to send a message
     *
     * @param context     The context to use for sending the SMS
     * @param phoneNumber The phone number to send the message to
     */
    public void sendSms(Context context, PhoneNumber phoneNumber) {
        // A null PhoneNumber is ignored and nothing is logged.
        if (phoneNumber != null) {
            sendSms(context, phoneNumber.getDialableNumber());
        }
    }

    /**
     * Opens the device messaging client to allow the user to send a message
     *
     * @param context     The context to use for sending the SMS.
     * @param phoneNumber The phone number to send the message to
     */
    public void sendSms(Context context, String phoneNumber) {

        // Only logs; execution continues, and the activity lookup receives a null context.
        if (context == null) {
            Timber.e("No context provided");
        }

        if (!StringUtils.isEmpty(phoneNumber)) {

            Activity activity = ActivityUtils.activityFromContext(context);
            if (activity != null) {

                Uri smsUri = Uri.parse(URI_SCHEME_SMS + phoneNumber);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);

                // Without this check startActivity throws ActivityNotFoundException on devices
                // that have no messaging app.
                if (smsIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(smsIntent);
                } else {
                    Timber.e("No activity found to send SMS");
                }

            } else {
                Timber.e("Unable to find activity");
            }

        } else {
            Timber.e("No phone number provided");
        }
    }
}
