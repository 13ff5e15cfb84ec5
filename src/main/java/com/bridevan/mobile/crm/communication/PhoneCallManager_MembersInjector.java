/*
 * Fills the applicationContext field of an already constructed PhoneCallManager: injectMembers
 * takes a Context from the provider and hands it to the static injectApplicationContext, which
 * assigns the field.
 */
package com.bridevan.mobile.crm.communication;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCallManager_MembersInjector implements MembersInjector<PhoneCallManager> {
  private final Provider<Context> applicationContextProvider;

  public PhoneCallManager_MembersInjector(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  public static MembersInjector<PhoneCallManager> create(Provider<Context> applicationContextProvider) {
      return new PhoneCallManager_MembersInjector(applicationContextProvider);
  }

  @Override
  public void injectMembers(PhoneCallManager instance) {
    // The provider is queried on every injection, so each instance gets whatever Context it
    // returns at that moment.
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares
   * PhoneCallManager's package.
   */
  public static void injectApplicationContext(PhoneCallManager instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}
