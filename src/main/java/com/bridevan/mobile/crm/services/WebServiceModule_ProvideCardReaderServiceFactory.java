/*
 * Dagger Factory for CardReaderService. Each get() asks WebServiceModule.provideCardReaderService,
 * which delegates to CardReaderService.Factory.create.
 */
package com.bridevan.mobile.crm.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideCardReaderServiceFactory implements Factory<CardReaderService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideCardReaderServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public CardReaderService get() {
    return provideCardReaderService(module);
  }

  public static WebServiceModule_ProvideCardReaderServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideCardReaderServiceFactory(module);
  }

  public static CardReaderService provideCardReaderService(WebServiceModule module) {
    // Rejects a null service with NullPointerException, because the module method is not declared
    // @Nullable.
    return Preconditions.checkNotNull(module.provideCardReaderService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
