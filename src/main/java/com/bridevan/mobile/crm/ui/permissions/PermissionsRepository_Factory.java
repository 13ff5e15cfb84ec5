/*
 * Builds PermissionsRepository instances from providers for the application and the API service.
 * get draws a value from each provider and passes both to newInstance, which just calls the
 * constructor, so every get call yields a new repository. create wraps the providers the same way
 * as the constructor.
 */
package com.bridevan.mobile.crm.ui.permissions;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.services.BridevanService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsRepository_Factory implements Factory<PermissionsRepository> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<BridevanService> serviceProvider;

  public PermissionsRepository_Factory(
      Provider<InfApplication> applicationProvider,
      Provider<BridevanService> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PermissionsRepository get() {
    return newInstance(applicationProvider.get(), serviceProvider.get());
  }

  public static PermissionsRepository_Factory create(
      Provider<InfApplication> applicationProvider,
      Provider<BridevanService> serviceProvider) {
    return new PermissionsRepository_Factory(applicationProvider, serviceProvider);
  }

  /** Proxies {@link PermissionsRepository#PermissionsRepository(InfApplication, BridevanService)}. */
  public static PermissionsRepository newInstance(InfApplication application, BridevanService service) {
    return new PermissionsRepository(application, service);
  }
}
