/*
 * Builds an install record from the logged-in app user and the device SDK level, then sends it
 * through the injected API and logs success or failure with Timber. The request is subscribed on
 * the io scheduler and its result is observed on the main thread. onHandleIntent therefore returns
 * as soon as the call is subscribed, and the worker thread does not wait for the response.
 */
package com.bridevan.mobile.crm.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.parse.AppInstall;
import com.bridevan.mobile.crm.services.CardReaderService;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TrackInstallService extends IntentService {

    @Inject
    CardReaderService service;

    public TrackInstallService() {
        super("SendInstallService");
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        // buildInstall returns null when no user is logged in, and that null is passed to
        // trackInsights as it is.
        AppInstall install = buildInstall();
        service.getApi().trackInsights(install)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {

                    @Override
                    public void call(ResponseBody response) {
                        Timber.v("Sent insights");
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        Timber.e("Error sending insights");
                    }
                }
            );
    }

    private AppInstall buildInstall() {
        final AppUser appUser = ((InfApplication) getApplicationContext()).getAppUser();
        if (appUser != null) {
            final AppInstall install = new AppInstall();
            install.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
            install.setCasId(appUser.getCasId());
            install.setInfAppName(appUser.getAppName());
            // The version sent is a fixed string rather than one read from the installed package
            // at run time.
            install.setMobileAppVersion("1.11.22 (2007003325)");
            install.setMobileAppName(InfApplication.APP_NAME);
            install.setUserName(appUser.getUserName());
            return install;
        }
        return null;
    }

}
