/*
 * Sets the single remote client field of a GetCurrentUserInfoAsyncTask from a stored provider.
 * create and the constructor only keep the provider; injectMembers reads one value from it per
 * call and assigns it directly to the task's package-visible field, which is why this class and
 * the task sit in the same package.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCurrentUserInfoAsyncTask_MembersInjector implements MembersInjector<GetCurrentUserInfoAsyncTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public GetCurrentUserInfoAsyncTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<GetCurrentUserInfoAsyncTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new GetCurrentUserInfoAsyncTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(GetCurrentUserInfoAsyncTask instance) {  
    injectInfApiClient(instance, infApiClientProvider.get());
  }
  
  public static void injectInfApiClient(GetCurrentUserInfoAsyncTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
