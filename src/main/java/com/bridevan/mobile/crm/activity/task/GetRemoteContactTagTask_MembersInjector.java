/*
 * Sets GetRemoteContactTagTask's infApiClient field from a stored provider; create and the
 * constructor only keep the provider.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRemoteContactTagTask_MembersInjector implements MembersInjector<GetRemoteContactTagTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public GetRemoteContactTagTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<GetRemoteContactTagTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {
    return new GetRemoteContactTagTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(GetRemoteContactTagTask instance) {
    // Each call draws a new value from the provider and assigns it through the static setter.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  /**
   * This direct field write works only because the field is package-private and both classes share
   * a package.
   */
  public static void injectInfApiClient(GetRemoteContactTagTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
