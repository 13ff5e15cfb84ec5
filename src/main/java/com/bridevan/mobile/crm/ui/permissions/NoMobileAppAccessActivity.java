/*
 * Keeps a user without mobile access out of the app by hosting either the explanation fragment or
 * a retry fragment in one container under one tag. retry fetches the user's permissions through
 * the repository. Depending on whether the mobile-access role is present, it restarts the launch
 * flow, returns to the no-access message, or shows the error version. A check still running at
 * pause is cancelled and flagged, and onResume starts it again; the flag is saved in the instance
 * state so it survives recreation.
 */
package com.bridevan.mobile.crm.ui.permissions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.LaunchActivity;
import com.bridevan.mobile.crm.core.app.AppUser;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoMobileAppAccessActivity extends AppCompatActivity implements NoMobileAppAccessView {

    private static final String FRAGMENT_TAG = "fragment_no_mobile_app_access";

    private static final String STATE_RETRY_PENDING = "retry_pending";

    @Inject
    InfApplication application;

    @Inject
    PermissionsRepository permissionsRepository;

    private Subscription retrySubscription;

    private boolean retryPending;

    public NoMobileAppAccessActivity() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * Opens this screen with the error flag the fragment later reads. It finishes the calling
     * activity so that activity is not left underneath.
     */
    public static void startActivity(Activity activity, boolean hasError) {
        Intent intent = new Intent(activity, NoMobileAppAccessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(NoMobileAppAccessFragment.HAS_ERROR_EXTRA, hasError);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_mobile_app_access);

        // On first creation the fragment is built from the intent extra. On recreation the
        // fragment manager restores the existing fragment, so only the pending flag is read back.
        if (savedInstanceState == null) {
            showDefaultFragment(getIntent().getBooleanExtra(NoMobileAppAccessFragment.HAS_ERROR_EXTRA, false));
        } else {
            // A check stopped at pause before the screen was recreated starts again at resume.
            retryPending = savedInstanceState.getBoolean(STATE_RETRY_PENDING);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_RETRY_PENDING, retryPending);
    }

    private void showDefaultFragment(boolean error) {
        NoMobileAppAccessFragment fragment = NoMobileAppAccessFragment.newInstance(error);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_view, fragment, FRAGMENT_TAG)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (retryPending) {
            retryPending = false;
            retry();
        }
    }

    @Override
    protected void onPause() {
        // Only an unfinished check is flagged; a finished one has already ended its subscription
        // and needs no restart.
        if (retrySubscription != null && !retrySubscription.isUnsubscribed()) {
            retrySubscription.unsubscribe();
            retryPending = true;
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity in this task affinity instead of returning to a previous
        // screen.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void logout() {
        application.logout(this);
    }

    @Override
    public void retry() {
        // A logged-out user goes through logout and is not checked.
        if (application.isLoggedIn()) {
            // check permissions
            AppUser appUser = application.getAppUser();
            // doOnSubscribe sits below subscribeOn, so the retry fragment is swapped in on the
            // calling thread as the check starts, and results arrive on the main thread. list
            // emits one list, so all() yields whether that list holds the role. For example, a
            // list lacking the role yields false, which shows the no-access message without the
            // error.
            retrySubscription = permissionsRepository.list(appUser.getInfId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showRetryFragment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .all(permissions -> permissions.contains(CheckPermissionsEvent.ROLE_MOBILE_CAN_ACCESS_MOBILE_APPLICATION))
                    .subscribe(hasPermission -> {
                        if (hasPermission) {
                            // resume launch activity
                            resumeLoginProcess();
                        } else {
                            showDefaultFragment(false);
                        }
                    }, throwable -> {
                        // could not get or check permissions
                        showDefaultFragment(true);
                    });
        } else {
            logout();
        }
    }

    private void showRetryFragment() {
        RetryPermissionsFragment fragment = new RetryPermissionsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view, fragment, FRAGMENT_TAG).commit();
    }

    private void resumeLoginProcess() {
        Intent intent = new Intent(this, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
