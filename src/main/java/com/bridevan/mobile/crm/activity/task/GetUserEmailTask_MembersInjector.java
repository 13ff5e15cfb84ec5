/*
 * Sets GetUserEmailTask's infApiClient field from a stored provider when injectMembers is called.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUserEmailTask_MembersInjector implements MembersInjector<GetUserEmailTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public GetUserEmailTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<GetUserEmailTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {
    return new GetUserEmailTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(GetUserEmailTask instance) {
    // Draws a new value from the provider on every call and hands it to the static setter.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must share the task's package.
   */
  public static void injectInfApiClient(GetUserEmailTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
