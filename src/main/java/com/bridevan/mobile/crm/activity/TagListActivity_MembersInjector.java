/*
 * Sets the two injected fields of a TagListActivity. The event bus goes through
 * InfActionbarActivity's injector because that field belongs to the superclass, and analytics is
 * assigned directly. The providers are kept from construction and read once each per injectMembers
 * call, with the superclass field first.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagListActivity_MembersInjector implements MembersInjector<TagListActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public TagListActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<TagListActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new TagListActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(TagListActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Public and static so a single field can be set without a full pass; the write relies on
   * same-package access to the activity field.
   */
  public static void injectMAnalytics(TagListActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
