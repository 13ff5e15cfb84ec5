/*
 * Writes three dependencies into an AppAuthorizationActivity's package-visible fields. The
 * constructor stores one Provider per field, and injectMembers takes one object from each provider
 * in a fixed order: event bus, permissions repository, then OAuth client. Each object goes to a
 * public static setter. These setters are public so that injectors for subclasses can fill the
 * inherited fields too, as AppListActivity_MembersInjector does before it sets its own field.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppAuthorizationActivity_MembersInjector implements MembersInjector<AppAuthorizationActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<InfOAuthClient> infOAuthClientProvider;

  public AppAuthorizationActivity_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<PermissionsRepository> permissionsRepositoryProvider, Provider<InfOAuthClient> infOAuthClientProvider) {
    this.eventBusProvider = eventBusProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.infOAuthClientProvider = infOAuthClientProvider;
  }

  public static MembersInjector<AppAuthorizationActivity> create(Provider<RxEventBus> eventBusProvider, Provider<PermissionsRepository> permissionsRepositoryProvider, Provider<InfOAuthClient> infOAuthClientProvider) {
    return new AppAuthorizationActivity_MembersInjector(eventBusProvider, permissionsRepositoryProvider, infOAuthClientProvider);
  }

  @Override
  public void injectMembers(AppAuthorizationActivity instance) {
    // get() runs on every injection, so an unscoped provider gives each activity instance its own
    // object.
    injectEventBus(instance, eventBusProvider.get());
    injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectEventBus(AppAuthorizationActivity instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPermissionsRepository(AppAuthorizationActivity instance,
      PermissionsRepository permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }

  public static void injectInfOAuthClient(AppAuthorizationActivity instance,
      InfOAuthClient infOAuthClient) {
    instance.infOAuthClient = infOAuthClient;
  }
}
