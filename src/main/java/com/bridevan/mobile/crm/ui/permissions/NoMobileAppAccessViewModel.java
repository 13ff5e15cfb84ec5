/*
 * Chooses the no-access screen's title, message, action label and action from one error flag.
 * Without an error, the title names the user's app and the action logs out. With an error, fixed
 * texts are used and the action retries the check.
 */
package com.bridevan.mobile.crm.ui.permissions;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class NoMobileAppAccessViewModel extends BaseViewModel {

    @Inject
    InfApplication application;

    @Inject
    Resources resources;

    private NoMobileAppAccessView view;
    private boolean error;

    public NoMobileAppAccessViewModel(NoMobileAppAccessView view) {
        // Fields are injected before the view is stored, so resources and application are ready
        // for the first getter call.
        InfApplication.getComponent().inject(this);
        this.view = view;
    }

    public String getTitle() {
        if (error) {
            return resources.getString(R.string.no_mobile_access_to_app_error_title);
        }

        // Reached only without an error; it dereferences the current app user to name the app.
        AppUser appUser = application.getAppUser();
        String appName = appUser.getAppName();
        return resources.getString(R.string.no_mobile_access_to_app_title, appName);
    }

    @StringRes
    public int getMessage() {
        return error ? R.string.no_mobile_access_to_app_error_message : R.string.no_mobile_access_to_app_message;
    }

    @StringRes
    public int getActionText() {
        return error ? R.string.no_mobile_access_to_app_action_retry_label : R.string.no_mobile_access_to_app_action_ok_label;
    }

    public void onPerformAction() {
        if (error) {
            view.retry();
        } else {
            view.logout();
        }
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
