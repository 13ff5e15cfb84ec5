/*
 * Fills the injected fields of a PendingInsertSyncImpl from two providers. The profile manager
 * lives on the base class and is set through the base class's injector, while the REST client is
 * assigned directly. Each injectMembers call asks both providers again, so whether instances share
 * objects depends on the providers' scope. The static injectInfRestClient sets only that one
 * field.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingInsertSyncImpl_MembersInjector implements MembersInjector<PendingInsertSyncImpl> {
  private final Provider<ISLProfileManager> islProfileManagerProvider;
  private final Provider<InfRestClient> infRestClientProvider;

  public PendingInsertSyncImpl_MembersInjector(
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<InfRestClient> infRestClientProvider) {  
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.infRestClientProvider = infRestClientProvider;
  }

  public static MembersInjector<PendingInsertSyncImpl> create(
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<InfRestClient> infRestClientProvider) {  
    return new PendingInsertSyncImpl_MembersInjector(islProfileManagerProvider, infRestClientProvider);
  }

  @Override
  public void injectMembers(PendingInsertSyncImpl instance) {  
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, islProfileManagerProvider.get());
    instance.infRestClient = infRestClientProvider.get();
  }

  public static void injectInfRestClient(PendingInsertSyncImpl instance, InfRestClient infRestClient) {  
    instance.infRestClient = infRestClient;
  }
}
