/*
 * Sets the two injected fields of the search activity from providers. The event bus field belongs
 * to the actionbar base class and is set through that class's own injector, while the analytics
 * field is declared on the activity. injectMembers asks each provider once per call, the event bus
 * first. The static injectAnalytics sets only the analytics field and can be called on its own.
 */
package com.bridevan.mobile.crm.ui.opportunities.search;

import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesSearchActivity_MembersInjector implements MembersInjector<OpportunitiesSearchActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public OpportunitiesSearchActivity_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OpportunitiesSearchActivity> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new OpportunitiesSearchActivity_MembersInjector(eventBusProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OpportunitiesSearchActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(OpportunitiesSearchActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
