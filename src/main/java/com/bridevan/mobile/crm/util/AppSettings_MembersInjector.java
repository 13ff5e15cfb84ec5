/*
 * Dagger members injector that fills the two package-visible manager fields of AppSettings from
 * providers. injectMembers queries each provider once per call and passes the results to the
 * static helpers. Those helpers assign the fields directly, so a component can also set just one
 * field.
 */
package com.bridevan.mobile.crm.util;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettings_MembersInjector implements MembersInjector<AppSettings> {
  private final Provider<ISLProfileManager> islProfileManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppSettings_MembersInjector(Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<AppSettings> create(
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppSettings_MembersInjector(islProfileManagerProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(AppSettings instance) {
    // Both fields must be set before any AppSettings accessor runs, since every accessor calls the
    // preferences manager and most also call the profile manager. The profile manager is fetched
    // first.
    injectIslProfileManager(instance, islProfileManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectIslProfileManager(AppSettings instance,
      ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }

  public static void injectSharedPreferencesManager(AppSettings instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
