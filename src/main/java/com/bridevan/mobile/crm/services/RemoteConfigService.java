/*
 * Checks Google Play services at start-up, loads Firebase Remote Config, and then answers boolean
 * flags from it. init runs the check first, which may post a notification that opens the
 * resolution screen. It then applies the fetch settings and XML defaults and starts a fetch.
 * getBooleanConfigValue reads the current value for a Parameter, whose key is the text of its
 * string resource. Injection in the constructor must finish before init, which uses the injected
 * application and resources.
 */
package com.bridevan.mobile.crm.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;

import javax.inject.Inject;

import timber.log.Timber;

public class RemoteConfigService {

    /**
     * Used both as the minimum fetch interval in the settings and as the cache expiration passed
     * to fetch: 600 seconds, that is ten minutes.
     */
    private static final long FIREBASE_CACHE_EXPIRATION_SECONDS_DEFAULT = 600L;
    private static final int GOOGLE_PLAY_SERVICES_MIN_VERSION_CODE = 9877000;
    /**
     * A fixed id, so a later notify with it replaces the earlier notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 200;
    private static final int REQUEST_CODE_UPDATE_GOOGLE_PLAY_SERVICES = 100;

    @Inject
    InfApplication application;

    @Inject
    Resources resources;

    public RemoteConfigService() {
        InfApplication.getComponent().inject(this);
    }

    public void init() {
        checkGooglePlayServices();
        setupFirebaseRemoteConfig();
    }

    /**
     * Returns defaultValue only when the parameter is null or the value is null; otherwise it
     * returns the value's asBoolean. The lookup key is parameter.toString(), the resource text,
     * not the enum name.
     */
    public boolean getBooleanConfigValue(Parameter parameter, boolean defaultValue) {
        if (parameter != null) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigValue configValue = remoteConfig.getValue(parameter.toString());
            return (configValue != null) ? configValue.asBoolean() : defaultValue;
        } else {
            return defaultValue;
        }
    }

    private void checkGooglePlayServices() {
        GoogleApiAvailabilityLight googleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance();
        int resultCode = googleApiAvailabilityLight.isGooglePlayServicesAvailable(this.application);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailabilityLight.isUserResolvableError(resultCode)) {
                // Compares the constant with the library's compile-time
                // GOOGLE_PLAY_SERVICES_VERSION_CODE. When the constant is not greater, nothing is
                // shown, even for a resolvable error.
                if (GOOGLE_PLAY_SERVICES_MIN_VERSION_CODE > GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) {
                    PendingIntent pendingIntent = googleApiAvailabilityLight.getErrorResolutionPendingIntent(application, resultCode, REQUEST_CODE_UPDATE_GOOGLE_PLAY_SERVICES);
                    String title = resources.getString(R.string.notif_title_update_google_play_services);
                    String message = resources.getString(R.string.notif_message_update_google_play_services);

                    // Build and display notification
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.application)
                            .setAutoCancel(true)
                            .setSmallIcon(R.drawable.ic_inf_notif)
                            .setColor(ResourcesCompat.getColor(this.resources, R.color.inf_primary_green, null))
                            .setContentIntent(pendingIntent)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

                    NotificationManager notificationManager = (NotificationManager) this.application.getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    Notification notification = mBuilder.build();
                    // The assignment replaces every flag the builder set with FLAG_AUTO_CANCEL
                    // alone.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            }
        }
    }

    private void setupFirebaseRemoteConfig() {
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().
                setMinimumFetchIntervalInSeconds(FIREBASE_CACHE_EXPIRATION_SECONDS_DEFAULT).
                build();
        // Neither this task nor setDefaultsAsync below is awaited before fetch is called.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(remoteConfigSettings);

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        Task<Void> task = firebaseRemoteConfig.fetch(FIREBASE_CACHE_EXPIRATION_SECONDS_DEFAULT);

        // The complete listener fires after success and failure alike, so fetchAndActivate runs in
        // both cases.
        task.addOnCompleteListener(task1 -> {
            firebaseRemoteConfig.fetchAndActivate();
            Timber.d("Successfully fetched FB remote config");
        });

        // Runs in addition to the complete listener when the fetch fails.
        task.addOnFailureListener(e -> Timber.e(e, "Failed to fetch FB remote config"));
    }

    /**
     * Keys for Remote Config lookups; each constant maps to a string resource whose text is the
     * key.
     */
    public enum Parameter {
        DISABLE_APP(R.string.remote_config_disable_app);

        @Inject
        Resources resources;

        private int resourceId;

        Parameter(int resourceId) {
            // Runs once per constant when the enum class initializes, so the application component
            // must exist before Parameter is first used, and toString relies on the resources
            // injected here.
            InfApplication.getComponent().inject(this);
            this.resourceId = resourceId;
        }

        @Override
        public String toString() {
            // Because toString is overridden, logging or concatenating a constant gives the
            // resource text, while name() still returns the constant's identifier.
            return resources.getString(resourceId);
        }
    }

}
