/*
 * Entry screen that only routes and then finishes itself. An existing login, or a session that
 * restoreSession brings back, leads to login(). That method runs the application's doOnLogin step
 * and opens RecentActivity. If neither a login nor a session is available, it opens LoginActivity.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bridevan.mobile.InfApplication;

import javax.inject.Inject;

public class LaunchActivity extends AppCompatActivity {

  @Inject InfApplication application;

  public LaunchActivity() {
    InfApplication.getComponent().inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A session already in memory skips the restore attempt.
    if (application.isLoggedIn()) {
      login();
      return;
    }

    // User reopens app on a saved session.
    boolean shouldLogin = application.restoreSession();
    if (!shouldLogin) {
      // No session could be restored, so ask for credentials
      startActivity(new Intent(this, LoginActivity.class));
      finish();
      return;
    }

    // Session restored
    login();
  }

  private void login() {
    // doOnLogin runs before RecentActivity is started, so it happens before the next screen's
    // onCreate.
    application.doOnLogin();

    //proceed to RecentActivity
    final Intent intent = new Intent(this, RecentActivity.class);
    // CLEAR_TOP reuses an existing RecentActivity and clears everything above it, and finish
    // removes this launcher from the back stack.
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

}
