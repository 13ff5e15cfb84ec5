/*
 * Base activity for screens that need a logged-in session. On creation it restores application
 * state from any saved bundle and checks the login. If there is no login it calls logout and
 * stops; otherwise it subscribes to the event bus and then runs the subclass's doOnCreate. Bus
 * events go through processEvent, where a DisableAppEvent replaces the screen with
 * DisableAppActivity. Instance-state saving and restoring are delegated to the shared
 * InfApplication, and the bus subscription is dropped in onDestroy.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.Event;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppActivity;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppEvent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import rx.Subscription;
import timber.log.Timber;

public abstract class InfActionbarActivity extends AppCompatActivity {

  /**
   * Assigned in onCreate before the login check, so it is null until onCreate has run;
   * getInfApplication and getDatabaseHelper depend on that.
   */
  private InfApplication infApplication;

  /**
   * Subclasses put their setup here instead of overriding onCreate, because it is reached only
   * after the login check passes and the bus subscription exists.
   */
  protected abstract void doOnCreate(android.os.Bundle savedInstanceState);

  private String TAG = this.getClass().getName();

  @Inject
  RxEventBus eventBus;

  /**
   * Stays null when onCreate takes the logout path, and is reset to null in onDestroy.
   */
  private Subscription eventsSubscription;

  public InfActionbarActivity() {
    // Injection happens in the constructor, so eventBus is already set when onCreate subscribes to
    // it.
    InfApplication.getComponent().inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    infApplication = (InfApplication) getApplicationContext();

    // On a fresh start savedInstanceState is null and nothing is restored; otherwise restoring
    // happens here ahead of the login check, and again in onRestoreInstanceState.
    if (savedInstanceState != null) {
      infApplication.restoreApplicationState(savedInstanceState);
    }

    // Returning early skips both the bus subscription and doOnCreate for a logged-out user.
    if (!infApplication.isLoggedIn()) {
      infApplication.logout(this);
      return;
    }

    // The subscription is ended in onDestroy, so it does not outlive this activity.
    eventsSubscription = eventBus.getEvents().subscribe(
        event -> {
          if (event != null) {
            processEvent(event);
          }
        },
        throwable -> {
          // Errors are only logged; under RxJava an error ends the subscription, so no later
          // events reach processEvent.
          Timber.e(throwable, "Error getting events");
        });

    doOnCreate(savedInstanceState);
  }

  public InfApplication getInfApplication() {
    return infApplication;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // The null check covers the logout path in onCreate, where no subscription was made.
    if (eventsSubscription != null) {
      eventsSubscription.unsubscribe();
      eventsSubscription = null;
    }
    super.onDestroy();
  }

  public DatabaseHelper getDatabaseHelper() {
    return getInfApplication().getDatabaseHelper();
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    // Application state is written into the bundle before the framework adds its own view state.
    getInfApplication().saveApplicationState(outState);

    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(final Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    getInfApplication().restoreApplicationState(savedInstanceState);
  }

  @Override
  protected void attachBaseContext(final Context newBase) {
    // Wrapping the base context with ViewPump lets its interceptors act on views inflated by this
    // activity.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * Static helper that packs the three strings into an AnalyticsEvent, in that order, and tags it
   * on the given Analytics instance.
   */
  public static void trackEvent(final Analytics analytics, final String eventName, final String action, final String eventLabel) {
    final AnalyticsEvent event = new AnalyticsEvent(eventName, action, eventLabel);

    analytics.tagAttributeValueToEvent(event);
  }

  /**
   * Toggle the given menu items visibility
   *
   * @param showItem
   * @param menuItems
   */
  protected void toggleMenuItems(final boolean showItem, final MenuItem... menuItems) {
    // With no items passed, the varargs array is empty and nothing changes.
    for (final MenuItem menuItem : menuItems) {
      menuItem.setVisible(showItem);
    }
  }

  /**
   * Only DisableAppEvent is handled here and any other event type is ignored; subclasses can
   * override this to handle more.
   */
  protected void processEvent(Event event) {
    if (event instanceof DisableAppEvent) {
      onDisableAppEvent((DisableAppEvent) event);
    }
  }

  private void onDisableAppEvent(DisableAppEvent event) {
    Intent intent = new Intent(this, DisableAppActivity.class);
    // CLEAR_TOP removes activities above an existing DisableAppActivity, and finish closes this
    // screen so the user cannot return to it.
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }
}
