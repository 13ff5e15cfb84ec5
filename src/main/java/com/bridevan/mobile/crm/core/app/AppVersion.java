/*
 * Saves the installed package's version code in shared preferences and reads it back later.
 * getCurrentVersion returns the last saved value, which can differ from the running build until
 * setCurrentVersion is called.
 */
package com.bridevan.mobile.crm.core.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import javax.inject.Inject;

import timber.log.Timber;

public class AppVersion {
    private static final String APP_VERSION = "AppVersion";

    private PackageInfo packageInfo;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public AppVersion(Context context) {
        InfApplication.getComponent().inject(this);
        try {
            // If the lookup fails, packageInfo stays null and setCurrentVersion does nothing.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Failed to get PackageInfo");
        }
    }

    public void setCurrentVersion() {
        if (packageInfo != null) {
            // Stores the installed build's version code under one fixed key.
            sharedPreferencesManager.putInt(APP_VERSION, packageInfo.versionCode);
        }
    }

    public int getCurrentVersion() {
        // Returns -1 when no version has been saved yet.
        return sharedPreferencesManager.getInt(APP_VERSION, -1);
    }
}
