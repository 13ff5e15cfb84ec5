/*
 * Dagger member injector for AppVersion that sets its sharedPreferencesManager field from a
 * provider on each injectMembers call.
 */
package com.bridevan.mobile.crm.core.app;

import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppVersion_MembersInjector implements MembersInjector<AppVersion> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppVersion_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<AppVersion> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppVersion_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(AppVersion instance) {
    // Gets a value from the provider on every call and writes the package-visible field directly.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(AppVersion instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
