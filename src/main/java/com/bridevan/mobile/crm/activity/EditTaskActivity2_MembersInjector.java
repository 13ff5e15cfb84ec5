package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskActivity2_MembersInjector implements MembersInjector<EditTaskActivity2> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<InfBuildConfig> infBuildConfigProvider;

  private final Provider<Analytics> mAnalyticsProvider2;

  public EditTaskActivity2_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<Analytics> mAnalyticsProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.infBuildConfigProvider = infBuildConfigProvider;
    this.mAnalyticsProvider2 = mAnalyticsProvider2;
  }

  public static MembersInjector<EditTaskActivity2> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<Analytics> mAnalyticsProvider2) {
    return new EditTaskActivity2_MembersInjector(eventBusProvider, mAnalyticsProvider, infBuildConfigProvider, mAnalyticsProvider2);
  }

  @Override
  public void injectMembers(EditTaskActivity2 instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AddTaskActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    AddTaskActivity_MembersInjector.injectInfBuildConfig(instance, infBuildConfigProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider2.get());
  }

  public static void injectMAnalytics(EditTaskActivity2 instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
