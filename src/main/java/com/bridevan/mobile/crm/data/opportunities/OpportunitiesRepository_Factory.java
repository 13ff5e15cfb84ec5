/*
 * Dagger factory that builds OpportunitiesRepository from a BridevanService provider. get()
 * constructs a new instance on every call, and any sharing of instances comes from the component
 * wrapping this factory.
 */
package com.bridevan.mobile.crm.data.opportunities;

import com.bridevan.mobile.crm.services.BridevanService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpportunitiesRepository_Factory implements Factory<OpportunitiesRepository> {
  private final Provider<BridevanService> serviceProvider;

  public OpportunitiesRepository_Factory(Provider<BridevanService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OpportunitiesRepository get() {
    // Takes a fresh service from the provider for each repository it creates.
    return newInstance(serviceProvider.get());
  }

  public static OpportunitiesRepository_Factory create(
      Provider<BridevanService> serviceProvider) {
    return new OpportunitiesRepository_Factory(serviceProvider);
  }

  /** Proxies {@link OpportunitiesRepository#OpportunitiesRepository(BridevanService)}. */
  public static OpportunitiesRepository newInstance(BridevanService service) {
    return new OpportunitiesRepository(service);
  }
}
