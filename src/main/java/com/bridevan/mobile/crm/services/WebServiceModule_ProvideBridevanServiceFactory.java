/*
 * Dagger Factory for BridevanService that forwards each get() to
 * WebServiceModule.provideBridevanService, which calls BridevanService.Factory.create.
 */
package com.bridevan.mobile.crm.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideBridevanServiceFactory implements Factory<BridevanService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideBridevanServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public BridevanService get() {
    return provideBridevanService(module);
  }

  public static WebServiceModule_ProvideBridevanServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideBridevanServiceFactory(module);
  }

  public static BridevanService provideBridevanService(WebServiceModule module) {
    // A null from the module fails fast with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideBridevanService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
