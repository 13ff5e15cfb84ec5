/*
 * Dagger factory for StagesRepository that works like the opportunities factory: the module and a
 * BridevanService provider are stored at construction. get() fetches the service, and the static
 * provide method calls DataModule and throws NullPointerException on a null result.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.services.BridevanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStagesRepositoryFactory implements Factory<StagesRepository> {
  private final DataModule module;

  private final Provider<BridevanService> serviceProvider;

  public DataModule_ProvideStagesRepositoryFactory(DataModule module,
      Provider<BridevanService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StagesRepository get() {
    // A new StagesRepository is built on every get(); this factory holds no instance.
    return provideStagesRepository(module, serviceProvider.get());
  }

  public static DataModule_ProvideStagesRepositoryFactory create(DataModule module,
      Provider<BridevanService> serviceProvider) {
    return new DataModule_ProvideStagesRepositoryFactory(module, serviceProvider);
  }

  public static StagesRepository provideStagesRepository(DataModule instance,
      BridevanService service) {
    return Preconditions.checkNotNull(instance.provideStagesRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
