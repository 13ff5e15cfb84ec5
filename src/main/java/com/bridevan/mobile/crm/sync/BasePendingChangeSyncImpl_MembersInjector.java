/*
 * Dagger MembersInjector that fills the islProfileManager field of BasePendingChangeSyncImpl from
 * a provider. Because it targets the abstract base type, injectMembers accepts an instance of any
 * subclass.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePendingChangeSyncImpl_MembersInjector implements MembersInjector<BasePendingChangeSyncImpl> {
  private final Provider<ISLProfileManager> islProfileManagerProvider;

  public BasePendingChangeSyncImpl_MembersInjector(
      Provider<ISLProfileManager> islProfileManagerProvider) {
    this.islProfileManagerProvider = islProfileManagerProvider;
  }

  public static MembersInjector<BasePendingChangeSyncImpl> create(
      Provider<ISLProfileManager> islProfileManagerProvider) {
    return new BasePendingChangeSyncImpl_MembersInjector(islProfileManagerProvider);
  }

  @Override
  public void injectMembers(BasePendingChangeSyncImpl instance) {
    // Calls the provider once per injection, so each sync instance receives whatever the provider
    // returns at that moment.
    injectIslProfileManager(instance, islProfileManagerProvider.get());
  }

  public static void injectIslProfileManager(BasePendingChangeSyncImpl instance,
      ISLProfileManager islProfileManager) {
    // The field is package-private, so this static setter assigns it directly.
    instance.islProfileManager = islProfileManager;
  }
}
