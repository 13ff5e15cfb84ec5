/*
 * Fills the infApiClient field of an UpdateContactTask from a held Provider, which the task needs
 * before doRemoteTask sends the update.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateContactTask_MembersInjector implements MembersInjector<UpdateContactTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public UpdateContactTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<UpdateContactTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new UpdateContactTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(UpdateContactTask instance) {  
    // A value is taken from the provider on every call, so whether tasks share one client depends
    // on what the provider returns.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(UpdateContactTask instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
