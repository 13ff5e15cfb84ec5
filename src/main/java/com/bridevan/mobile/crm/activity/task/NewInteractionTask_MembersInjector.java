/*
 * Dagger members injector that sets the infApiClient field of a NewInteractionTask, calling the
 * Provider's get on each injectMembers call.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInteractionTask_MembersInjector implements MembersInjector<NewInteractionTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public NewInteractionTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<NewInteractionTask> create(
      Provider<InfXmlRpcClient> infApiClientProvider) {
    return new NewInteractionTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(NewInteractionTask instance) {
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to sit in the same package
   * as the task.
   */
  public static void injectInfApiClient(
      NewInteractionTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
