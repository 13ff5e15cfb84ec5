/*
 * Fills the infApiClient field of an ApplyTagTask with a client taken from the given Provider.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTagTask_MembersInjector implements MembersInjector<ApplyTagTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public ApplyTagTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<ApplyTagTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new ApplyTagTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(ApplyTagTask instance) {  
    // A client is fetched from the Provider on each injection and assigned directly to the task's
    // package-visible field.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(ApplyTagTask instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
