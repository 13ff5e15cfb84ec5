/*
 * Fills GetRemoteContactDetailTask's injected fields from two providers. create and the
 * constructor only keep the providers; injectMembers asks each provider for a value and assigns
 * it.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRemoteContactDetailTask_MembersInjector implements MembersInjector<GetRemoteContactDetailTask> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public GetRemoteContactDetailTask_MembersInjector(Provider<ContactsRepository> contactsRepositoryProvider, Provider<InfXmlRpcClient> infApiClientProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<GetRemoteContactDetailTask> create(Provider<ContactsRepository> contactsRepositoryProvider, Provider<InfXmlRpcClient> infApiClientProvider) {
    return new GetRemoteContactDetailTask_MembersInjector(contactsRepositoryProvider, infApiClientProvider);
  }

  @Override
  public void injectMembers(GetRemoteContactDetailTask instance) {
    // Each call takes a fresh get() from each provider in field order, the repository first and
    // then the XML-RPC client; whether the values are shared instances depends on the providers.
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so this class must stay in the
   * same package as the task.
   */
  public static void injectContactsRepository(GetRemoteContactDetailTask instance, ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }

  public static void injectInfApiClient(GetRemoteContactDetailTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
