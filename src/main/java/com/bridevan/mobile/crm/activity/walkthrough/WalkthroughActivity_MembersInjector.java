/*
 * Dagger members injector that fills WalkthroughActivity's two @Inject fields from providers.
 * injectMembers takes one object from each provider per call and assigns it straight to the
 * fields, which therefore must not be private.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WalkthroughActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<WalkthroughActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WalkthroughActivity_MembersInjector(mAnalyticsProvider,
        sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // get() is called on every injection. Whether it returns a new or a shared object depends on
    // the provider's binding.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * The static setters let a component assign one field without creating an injector instance.
   */
  public static void injectMAnalytics(WalkthroughActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectSharedPreferencesManager(WalkthroughActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
