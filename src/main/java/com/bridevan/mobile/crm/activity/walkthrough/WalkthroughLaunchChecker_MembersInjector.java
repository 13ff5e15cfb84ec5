/*
 * Dagger members injector for WalkthroughLaunchChecker. It assigns the preferences manager from
 * its provider to the checker's package-private field. The static setter lets a component set the
 * field directly, without an instance of this injector.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughLaunchChecker_MembersInjector implements MembersInjector<WalkthroughLaunchChecker> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WalkthroughLaunchChecker_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<WalkthroughLaunchChecker> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WalkthroughLaunchChecker_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(WalkthroughLaunchChecker instance) {
    // Takes one object from the provider per call. Whether repeated injections share it depends on
    // how the binding is scoped.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(WalkthroughLaunchChecker instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
