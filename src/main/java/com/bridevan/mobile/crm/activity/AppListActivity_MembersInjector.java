/*
 * Injects AppListActivity, which inherits three fields from AppAuthorizationActivity and adds its
 * own Analytics field. It stores four providers. injectMembers first fills the inherited event
 * bus, permissions repository and OAuth client through AppAuthorizationActivity_MembersInjector's
 * static setters, then sets mAnalytics through its own static setter. Each call takes a new object
 * from its provider.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppListActivity_MembersInjector implements MembersInjector<AppListActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<InfOAuthClient> infOAuthClientProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public AppListActivity_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<PermissionsRepository> permissionsRepositoryProvider, Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AppListActivity> create(Provider<RxEventBus> eventBusProvider, Provider<PermissionsRepository> permissionsRepositoryProvider, Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> mAnalyticsProvider) {
    return new AppListActivity_MembersInjector(eventBusProvider, permissionsRepositoryProvider, infOAuthClientProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AppListActivity instance) {
    // Reuses the parent injector's setters, so the inherited fields are assigned exactly as they
    // are for AppAuthorizationActivity itself.
    AppAuthorizationActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AppAuthorizationActivity_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    AppAuthorizationActivity_MembersInjector.injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Public and static so other code can set this one field without building the whole injector.
   */
  public static void injectMAnalytics(AppListActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
