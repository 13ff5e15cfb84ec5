/*
 * Fills the infApiClient field of a TagSearchTask with a client taken from the given Provider.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSearchTask_MembersInjector implements MembersInjector<TagSearchTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public TagSearchTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<TagSearchTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new TagSearchTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(TagSearchTask instance) {  
    // Each injection takes a client from the Provider and assigns it to the task's field.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(TagSearchTask instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
