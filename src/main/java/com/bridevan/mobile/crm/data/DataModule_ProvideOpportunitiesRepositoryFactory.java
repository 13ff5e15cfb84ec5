/*
 * Builds OpportunitiesRepository objects from a BridevanService: get() pulls the service, and the
 * static provide method passes it to DataModule and throws NullPointerException if the module
 * returns null.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.data.opportunities.OpportunitiesRepository;
import com.bridevan.mobile.crm.services.BridevanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for OpportunitiesRepository, wiring in an BridevanService provider that is
 * queried on each get().
 */
public final class DataModule_ProvideOpportunitiesRepositoryFactory implements Factory<OpportunitiesRepository> {
  private final DataModule module;

  /**
   * Looked up anew on every get(), so which service instance is used depends on how the provider
   * itself scopes it.
   */
  private final Provider<BridevanService> serviceProvider;

  public DataModule_ProvideOpportunitiesRepositoryFactory(DataModule module,
      Provider<BridevanService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OpportunitiesRepository get() {
    return provideOpportunitiesRepository(module, serviceProvider.get());
  }

  /**
   * create() and the public constructor are equivalent; neither touches the provider, so the
   * service is first requested at the first get() call.
   */
  public static DataModule_ProvideOpportunitiesRepositoryFactory create(DataModule module,
      Provider<BridevanService> serviceProvider) {
    return new DataModule_ProvideOpportunitiesRepositoryFactory(module, serviceProvider);
  }

  public static OpportunitiesRepository provideOpportunitiesRepository(DataModule instance,
      BridevanService service) {
    return Preconditions.checkNotNull(instance.provideOpportunitiesRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
