/*
 * Dagger member injector for ISLProfileManager that sets its sharedPreferencesManager field from a
 * provider on each injectMembers call.
 */
package com.bridevan.mobile.crm.core.app;

import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ISLProfileManager_MembersInjector implements MembersInjector<ISLProfileManager> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ISLProfileManager_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<ISLProfileManager> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ISLProfileManager_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ISLProfileManager instance) {
    // Calls the static helper, which writes the package-visible field directly.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(ISLProfileManager instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
