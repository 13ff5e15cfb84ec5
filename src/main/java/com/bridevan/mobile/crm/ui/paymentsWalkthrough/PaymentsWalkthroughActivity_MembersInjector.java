/*
 * Fills the walkthrough activity's package-private sharedPreferencesManager field from a provider.
 * injectMembers asks the provider for a value on every call and hands it to the static setter.
 * Callers can also use that setter directly with an instance they already hold, and create is a
 * static equivalent of the constructor.
 */
package com.bridevan.mobile.crm.ui.paymentsWalkthrough;

import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsWalkthroughActivity_MembersInjector implements MembersInjector<PaymentsWalkthroughActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public PaymentsWalkthroughActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PaymentsWalkthroughActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PaymentsWalkthroughActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PaymentsWalkthroughActivity instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(PaymentsWalkthroughActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
