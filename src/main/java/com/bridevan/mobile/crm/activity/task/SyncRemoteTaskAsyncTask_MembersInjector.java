/*
 * Fills the infRestClient field of a SyncRemoteTaskAsyncTask from a held Provider, which the task
 * needs before doRemoteTask makes any REST call.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.api.rest.InfRestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncRemoteTaskAsyncTask_MembersInjector implements MembersInjector<SyncRemoteTaskAsyncTask> {
  private final Provider<InfRestClient> infRestClientProvider;

  public SyncRemoteTaskAsyncTask_MembersInjector(Provider<InfRestClient> infRestClientProvider) {  
    this.infRestClientProvider = infRestClientProvider;
  }

  public static MembersInjector<SyncRemoteTaskAsyncTask> create(Provider<InfRestClient> infRestClientProvider) {  
      return new SyncRemoteTaskAsyncTask_MembersInjector(infRestClientProvider);
  }

  @Override
  public void injectMembers(SyncRemoteTaskAsyncTask instance) {  
    // A value is taken from the provider on every call, so whether tasks share one client depends
    // on what the provider returns.
    injectInfRestClient(instance, infRestClientProvider.get());
  }

  public static void injectInfRestClient(SyncRemoteTaskAsyncTask instance, InfRestClient infRestClient) {  
    instance.infRestClient = infRestClient;
  }
}
