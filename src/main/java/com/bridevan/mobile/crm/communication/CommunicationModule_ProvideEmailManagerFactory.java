/*
 * Exposes CommunicationModule.provideEmailManager as a Factory: get() passes the held module to
 * the static provideEmailManager, which calls the module method and rejects a null result.
 */
package com.bridevan.mobile.crm.communication;

import com.bridevan.mobile.crm.communication.email.EmailManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationModule_ProvideEmailManagerFactory implements Factory<EmailManager> {
  /**
   * get() calls into this module afresh on each call, so any reuse of one instance must come from
   * scoping outside this class.
   */
  private final CommunicationModule module;

  public CommunicationModule_ProvideEmailManagerFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public EmailManager get() {
    return provideEmailManager(module);
  }

  public static CommunicationModule_ProvideEmailManagerFactory create(CommunicationModule module) {
    return new CommunicationModule_ProvideEmailManagerFactory(module);
  }

  /**
   * Static so an EmailManager can be obtained from a module without building this factory; a null
   * from the module makes checkNotNull throw with the given message.
   */
  public static EmailManager provideEmailManager(CommunicationModule instance) {
    return Preconditions.checkNotNull(instance.provideEmailManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
