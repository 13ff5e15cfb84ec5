/*
 * Dagger members injector that sets SyncContactTask's infApiClient field from a Provider; the
 * field must be set before doRemoteTask calls getContacts.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncContactTask_MembersInjector implements MembersInjector<SyncContactTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public SyncContactTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<SyncContactTask> create(
      Provider<InfXmlRpcClient> infApiClientProvider) {
    return new SyncContactTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(SyncContactTask instance) {
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  /**
   * Writes the package-private field directly, so it can also be called alone to set the client.
   */
  public static void injectInfApiClient(SyncContactTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
