/*
 * Dagger members injector for OrderActivity. It holds one provider for the event bus and one for
 * analytics. injectMembers takes a fresh value from each provider and writes it into the activity.
 */
package com.bridevan.mobile.crm.ui.order;

import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public OrderActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new OrderActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // The event bus is written through InfActionbarActivity_MembersInjector's static setter, not a
    // local one, and is set before analytics.
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(OrderActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
