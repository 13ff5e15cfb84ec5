/*
 * Fills the infApiClient field of an UpdateNoteTask from a held Provider, which the task needs
 * before doRemoteTask sends the contact.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNoteTask_MembersInjector implements MembersInjector<UpdateNoteTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public UpdateNoteTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<UpdateNoteTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new UpdateNoteTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(UpdateNoteTask instance) {  
    // A value is taken from the provider on every call, so whether tasks share one client depends
    // on what the provider returns.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(UpdateNoteTask instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
