/*
 * Sets the repository's XML-RPC client field for Dagger, taking the client from its provider on
 * each injectMembers call.
 */
package com.bridevan.mobile.crm.data.contacts.notes;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactNotesRepository_MembersInjector
    implements MembersInjector<ContactNotesRepository> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public ContactNotesRepository_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<ContactNotesRepository> create(
      Provider<InfXmlRpcClient> infApiClientProvider) {
    return new ContactNotesRepository_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(ContactNotesRepository instance) {
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(
      ContactNotesRepository instance, InfXmlRpcClient infApiClient) {
    // Writes the field directly, which works because infApiClient is package-private and this
    // class is in the same package.
    instance.infApiClient = infApiClient;
  }
}
