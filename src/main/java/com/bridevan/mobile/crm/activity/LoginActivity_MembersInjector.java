/*
 * Dagger members injector for LoginActivity. It fills the event bus, the permissions repository
 * and the OAuth client fields by calling the static methods of
 * AppAuthorizationActivity_MembersInjector, and it sets mAnalytics directly. Each dependency comes
 * from its own provider, which is queried once for every injected instance.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<InfOAuthClient> infOAuthClientProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public LoginActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> mAnalyticsProvider) {
    return new LoginActivity_MembersInjector(eventBusProvider, permissionsRepositoryProvider, infOAuthClientProvider, mAnalyticsProvider);}

  @Override
  public void injectMembers(LoginActivity instance) {
    // The first three fields are filled through the parent class's static injectors, and
    // mAnalytics is filled last by this class's own method.
    AppAuthorizationActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AppAuthorizationActivity_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    AppAuthorizationActivity_MembersInjector.injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    }

  public static void injectMAnalytics(LoginActivity instance, Analytics mAnalytics) {
    // Writes to the package-private field directly, so this class has to stay in LoginActivity's
    // package.
    instance.mAnalytics = mAnalytics;}
}
