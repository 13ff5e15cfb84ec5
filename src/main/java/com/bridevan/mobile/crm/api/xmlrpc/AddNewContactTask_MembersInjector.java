/*
 * Fills the infApiClient field of an AddNewContactTask with a client taken from the given
 * Provider.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewContactTask_MembersInjector implements MembersInjector<AddNewContactTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public AddNewContactTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<AddNewContactTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new AddNewContactTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(AddNewContactTask instance) {  
    // Asks the Provider for a client on every injection, so each task gets whatever instance the
    // Provider hands out at that moment.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(AddNewContactTask instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
