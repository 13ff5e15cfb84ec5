/*
 * Adapts TaxModule.provideTaxService to Dagger's Factory interface: get calls the static proxy
 * with the module fixed at construction.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.service.TaxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxModule_ProvideTaxServiceFactory implements Factory<TaxService> {
  private final TaxModule module;

  public TaxModule_ProvideTaxServiceFactory(TaxModule module) {
    this.module = module;
  }

  @Override
  public TaxService get() {  
    return provideTaxService(module);
  }

  public static TaxModule_ProvideTaxServiceFactory create(TaxModule module) {  
    return new TaxModule_ProvideTaxServiceFactory(module);
  }
  
  /** Proxies {@link TaxModule#provideTaxService()}. */
  public static TaxService provideTaxService(TaxModule instance) {
    // Caches nothing, so each get builds a new TaxService through the module. A null result throws
    // with the message shown.
    return Preconditions.checkNotNull(
        instance.provideTaxService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
