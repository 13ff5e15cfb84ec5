/*
 * Dagger factory for StagesRepository. Each get() call builds a new repository from the current
 * BridevanService provider value, so a single cache instance exists only if the component scopes
 * it.
 */
package com.bridevan.mobile.crm.data.opportunities;

import com.bridevan.mobile.crm.services.BridevanService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagesRepository_Factory implements Factory<StagesRepository> {
  private final Provider<BridevanService> serviceProvider;

  public StagesRepository_Factory(Provider<BridevanService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StagesRepository get() {
    // Any shared state between callers would come from scoping applied outside this factory.
    return newInstance(serviceProvider.get());
  }

  public static StagesRepository_Factory create(Provider<BridevanService> serviceProvider) {
    return new StagesRepository_Factory(serviceProvider);
  }

  /** Proxies {@link StagesRepository#StagesRepository(BridevanService)}. */
  public static StagesRepository newInstance(BridevanService service) {
    return new StagesRepository(service);
  }
}
