/*
 * Dagger members injector that sets the islProfileManager field of an OAuthTokenRefreshAsyncTask
 * from a Provider, calling get once per injectMembers call.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuthTokenRefreshAsyncTask_MembersInjector implements MembersInjector<OAuthTokenRefreshAsyncTask> {
  private final Provider<ISLProfileManager> islProfileManagerProvider;

  public OAuthTokenRefreshAsyncTask_MembersInjector(
      Provider<ISLProfileManager> islProfileManagerProvider) {
    this.islProfileManagerProvider = islProfileManagerProvider;
  }

  public static MembersInjector<OAuthTokenRefreshAsyncTask> create(
      Provider<ISLProfileManager> islProfileManagerProvider) {
    return new OAuthTokenRefreshAsyncTask_MembersInjector(islProfileManagerProvider);
  }

  @Override
  public void injectMembers(OAuthTokenRefreshAsyncTask instance) {
    injectIslProfileManager(instance, islProfileManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly; the task's application field is left alone here
   * because the task sets it from its own constructor.
   */
  public static void injectIslProfileManager(OAuthTokenRefreshAsyncTask instance,
      ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }
}
