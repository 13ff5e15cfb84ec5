/*
 * Fills the injectable fields of a TagSearchActivity from two providers: the event bus is passed
 * to the parent activity's injector, then Analytics is assigned directly.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSearchActivity_MembersInjector implements MembersInjector<TagSearchActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public TagSearchActivity_MembersInjector(
      Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<TagSearchActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider) {
    return new TagSearchActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(TagSearchActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Each injectMembers call asks the provider again, so the provider decides whether instances
    // are shared.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Works because mAnalytics is package-private and this class shares its package.
   */
  public static void injectMAnalytics(TagSearchActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
