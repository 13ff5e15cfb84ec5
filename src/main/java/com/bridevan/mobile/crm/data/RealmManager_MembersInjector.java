/*
 * Sets the islProfileManager field of a RealmManager that already exists. The constructor or
 * create keeps a provider, and injectMembers takes one value from it on each call and passes it to
 * the static setter, which callers can also use directly with a value of their own.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealmManager_MembersInjector implements MembersInjector<RealmManager> {
  private final Provider<ISLProfileManager> islProfileManagerProvider;

  public RealmManager_MembersInjector(Provider<ISLProfileManager> islProfileManagerProvider) {
    this.islProfileManagerProvider = islProfileManagerProvider;
  }

  public static MembersInjector<RealmManager> create(Provider<ISLProfileManager> islProfileManagerProvider) {
    return new RealmManager_MembersInjector(islProfileManagerProvider);
  }

  @Override
  public void injectMembers(RealmManager instance) {
    // The provider is asked again on every call, so whether two RealmManagers share one
    // ISLProfileManager depends on how that provider is scoped.
    injectIslProfileManager(instance, islProfileManagerProvider.get());
  }

  public static void injectIslProfileManager(RealmManager instance, ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }
}
