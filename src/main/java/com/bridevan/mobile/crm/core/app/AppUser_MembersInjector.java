/*
 * Dagger member injector for AppUser that sets its two package-visible fields from providers. Each
 * injectMembers call calls get() on both providers, so what it receives depends on how those
 * providers are scoped.
 */
package com.bridevan.mobile.crm.core.app;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUser_MembersInjector implements MembersInjector<AppUser> {
  private final Provider<InfApplication> infApplicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppUser_MembersInjector(
      Provider<InfApplication> infApplicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.infApplicationProvider = infApplicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<AppUser> create(
      Provider<InfApplication> infApplicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppUser_MembersInjector(infApplicationProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(AppUser instance) {
    // Sets infApplication first and then sharedPreferencesManager.
    injectInfApplication(instance, infApplicationProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in AppUser's package.
   */
  public static void injectInfApplication(AppUser instance, InfApplication infApplication) {
    instance.infApplication = infApplication;
  }

  public static void injectSharedPreferencesManager(AppUser instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
