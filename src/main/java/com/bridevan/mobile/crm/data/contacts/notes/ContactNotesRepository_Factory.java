/*
 * Builds ContactNotesRepository instances for Dagger. get() calls the constructor with the
 * application from its provider, then sets the XML-RPC client field through the members injector,
 * taking a value from each provider on every call.
 */
package com.bridevan.mobile.crm.data.contacts.notes;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactNotesRepository_Factory implements Factory<ContactNotesRepository> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public ContactNotesRepository_Factory(
      Provider<InfApplication> applicationProvider,
      Provider<InfXmlRpcClient> infApiClientProvider) {
    this.applicationProvider = applicationProvider;
    this.infApiClientProvider = infApiClientProvider;
  }

  @Override
  public ContactNotesRepository get() {
    // Constructor injection runs first, so the client field is set only after the constructor has
    // returned.
    ContactNotesRepository instance = newInstance(applicationProvider.get());
    ContactNotesRepository_MembersInjector.injectInfApiClient(
        instance, infApiClientProvider.get());
    return instance;
  }

  public static ContactNotesRepository_Factory create(
      Provider<InfApplication> applicationProvider,
      Provider<InfXmlRpcClient> infApiClientProvider) {
    return new ContactNotesRepository_Factory(applicationProvider, infApiClientProvider);
  }

  /**
   * Only runs the constructor; the separate client injection done in get() is not applied here.
   */
  public static ContactNotesRepository newInstance(InfApplication application) {
    return new ContactNotesRepository(application);
  }
}
