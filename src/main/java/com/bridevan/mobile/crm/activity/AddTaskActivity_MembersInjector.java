package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTaskActivity_MembersInjector implements MembersInjector<AddTaskActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<InfBuildConfig> infBuildConfigProvider;

  public AddTaskActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<InfBuildConfig> infBuildConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.infBuildConfigProvider = infBuildConfigProvider;
  }

  public static MembersInjector<AddTaskActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<InfBuildConfig> infBuildConfigProvider) {
    return new AddTaskActivity_MembersInjector(eventBusProvider, mAnalyticsProvider, infBuildConfigProvider);
  }

  @Override
  public void injectMembers(AddTaskActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectInfBuildConfig(instance, infBuildConfigProvider.get());
  }

  public static void injectMAnalytics(AddTaskActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectInfBuildConfig(AddTaskActivity instance, InfBuildConfig infBuildConfig) {
    instance.infBuildConfig = infBuildConfig;
  }
}
