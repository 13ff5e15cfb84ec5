package com.bridevan.mobile.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.eventBus.Event;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.service.GetCurrentUserInfoService;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppActivity;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppEvent;
import com.bridevan.mobile.crm.ui.permissions.CheckPermissionsEvent;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessActivity;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Base of the sign-in screens. authorize makes the chosen app the current one, gets its OAuth
 * tokens and then the user's info; GetCurrentUserInfoService answers with a CheckPermissionsEvent,
 * and only a user whose permissions hold the mobile access role is logged in. The subclasses show
 * progress and go on when authorization succeeds.
 */
public abstract class AppAuthorizationActivity extends AppCompatActivity {

  @Inject
  RxEventBus eventBus;
  @Inject
  PermissionsRepository permissionsRepository;
  @Inject
  InfOAuthClient infOAuthClient;

  protected InfApplication application;

  private final CompositeSubscription subscriptions = new CompositeSubscription();

  protected abstract void onAuthorizationStarted();

  protected abstract void onAuthorizationCompleted();

  protected abstract void onAuthorizationSuccessful();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    application = (InfApplication) getApplicationContext();

    subscriptions.add(eventBus.getEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::processEvent, e -> Timber.e(e, "Error getting events")));
  }

  @Override
  protected void onDestroy() {
    subscriptions.clear();
    super.onDestroy();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  protected void authorize(UserApp app) {
    onAuthorizationStarted();
    application.setCurrentApp(app);

    subscriptions.add(infOAuthClient.authorizeAll()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            authorized -> startService(new Intent(this, GetCurrentUserInfoService.class)),
            e -> {
              Timber.e(e, "Authorization of %s failed", app.getAppName());
              onAuthorizationCompleted();
              Toast.makeText(this, R.string.app_authorization_failed, Toast.LENGTH_LONG).show();
            }));
  }

  private void processEvent(Event event) {
    if (event instanceof CheckPermissionsEvent) {
      checkPermissions(((CheckPermissionsEvent) event).getInfId());
    } else if (event instanceof DisableAppEvent) {
      startActivity(new Intent(this, DisableAppActivity.class));
      finish();
    }
  }

  /**
   * Without the mobile access role, or when the permissions cannot be read, the user goes to
   * NoMobileAppAccessActivity, which offers logout or a retry.
   */
  private void checkPermissions(int infId) {
    subscriptions.add(permissionsRepository.list(infId)
        .all(permissions -> permissions.contains(CheckPermissionsEvent.ROLE_MOBILE_CAN_ACCESS_MOBILE_APPLICATION))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(hasPermission -> {
          onAuthorizationCompleted();
          if (hasPermission) {
            application.doOnLogin();
            onAuthorizationSuccessful();
          } else {
            NoMobileAppAccessActivity.startActivity(this, false);
          }
        }, e -> {
          onAuthorizationCompleted();
          NoMobileAppAccessActivity.startActivity(this, true);
        }));
  }
}
