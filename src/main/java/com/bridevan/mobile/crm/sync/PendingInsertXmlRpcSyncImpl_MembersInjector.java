/*
 * Fills the injected fields of a PendingInsertXmlRpcSyncImpl from two providers. The profile
 * manager lives on the base class and is set through the base class's injector, while the XML-RPC
 * client is assigned directly to infApiClient. Each injectMembers call asks both providers again,
 * so whether instances share a client depends on the providers' scope. The static
 * injectInfApiClient sets only that field.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingInsertXmlRpcSyncImpl_MembersInjector implements MembersInjector<PendingInsertXmlRpcSyncImpl> {
  private final Provider<ISLProfileManager> islProfileManagerProvider;
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public PendingInsertXmlRpcSyncImpl_MembersInjector(
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<PendingInsertXmlRpcSyncImpl> create(
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<InfXmlRpcClient> infApiClientProvider) {  
    return new PendingInsertXmlRpcSyncImpl_MembersInjector(islProfileManagerProvider, infApiClientProvider);
  }

  @Override
  public void injectMembers(PendingInsertXmlRpcSyncImpl instance) {  
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, islProfileManagerProvider.get());
    instance.infApiClient = infApiClientProvider.get();
  }

  public static void injectInfApiClient(PendingInsertXmlRpcSyncImpl instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
