/*
 * Dagger factory for PermissionsRepository, the one provider here that needs two dependencies.
 * get() resolves the InfApplication provider first and then the BridevanService provider, and
 * passes both to DataModule. The static provide method rejects a null result with a
 * NullPointerException.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePermissionsRepositoryFactory implements Factory<PermissionsRepository> {
  private final DataModule module;

  private final Provider<InfApplication> applicationProvider;

  private final Provider<BridevanService> serviceProvider;

  public DataModule_ProvidePermissionsRepositoryFactory(DataModule module,
      Provider<InfApplication> applicationProvider, Provider<BridevanService> serviceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PermissionsRepository get() {
    // Argument order matches DataModule.providePermissionsRepository(application, service); both
    // providers are queried on every call, and nothing is cached here.
    return providePermissionsRepository(module, applicationProvider.get(), serviceProvider.get());
  }

  public static DataModule_ProvidePermissionsRepositoryFactory create(DataModule module,
      Provider<InfApplication> applicationProvider, Provider<BridevanService> serviceProvider) {
    return new DataModule_ProvidePermissionsRepositoryFactory(module, applicationProvider, serviceProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static PermissionsRepository providePermissionsRepository(DataModule instance,
      InfApplication application, BridevanService service) {
    return Preconditions.checkNotNull(instance.providePermissionsRepository(application, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
