/*
 * View model for the disabled-app screen. Its click opens this app's store listing through a
 * market: URI built from the package name.
 */
package com.bridevan.mobile.crm.ui.disableApp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import timber.log.Timber;

/**
 * Backs the disabled-app screen: its one button sends the user to the store page of this app to
 * update it.
 */
public class DisableAppViewModel extends BaseViewModel {

    private final Context context;

    public DisableAppViewModel(Context context) {
        this.context = context;
    }

    public void onUpdateNowClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No store app to update from");
        }
    }
}
