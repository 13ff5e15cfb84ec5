package com.bridevan.mobile.crm.communication;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.communication.common.PhoneNumber;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneCallManager {
    @Inject
    Context applicationContext;

    public PhoneCallManager() {
        // Injects itself from the application component, so building this before that component is
        // ready will fail.
        InfApplication.getComponent().inject(this);
    }

    /**
     * Checks device to determine if it has the capability to make phone calls.
     *
     * @return true or false
     */
    public boolean hasTelephoneFeature() {
        return applicationContext
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Places a phone call for the provided phone number.
     *
     * @param context     The context to use for the call
     * @param phoneNumber The phone number to call
     */
    public void call(Context context, PhoneNumber phoneNumber) {
        // A null PhoneNumber is ignored silently, and nothing is logged.
        if (phoneNumber != null) {
            call(context, phoneNumber.getDialableNumber());
        }
    }

    /**
     * Places a phone call for the provided phone number.
     *
     * @param context     The context to use for the call
     * @param phoneNumber The phone number to call
     */
    public void call(Context context, String phoneNumber) {

        // Only logs; a null context goes on and activityFromContext receives null.
        if (context == null) {
            Timber.e("No context provided");
        }

        if (!StringUtils.isEmpty(phoneNumber)) {

            Activity activity = ActivityUtils.activityFromContext(context);
            if (activity != null) {

                // The result is discarded, so no rationale is ever shown before the request.
                ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.CALL_PHONE);

                boolean callPhonePermissionRequired =
                        ContextCompat.checkSelfPermission(
                                activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED;

                // When the permission is missing the call is not placed; the user has to start the
                // call again after granting it.
                if (callPhonePermissionRequired) {
                    ActivityCompat.requestPermissions(
                            activity,
                            new String[]{Manifest.permission.CALL_PHONE},
                            0);

                } else {

                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The dialable form may carry ";extension", which is passed on inside the tel
                    // URI.
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    context.startActivity(intent);
                }
            } else {
                Timber.e("Unable to find activity");
            }

        } else {
            Timber.e("No phone number provided");
        }

    }
}
