/*
 * Dagger members injector for TaxService. It holds providers for the profile manager and the
 * preferences manager. On injectMembers it takes one value from each provider and writes it into
 * the service's package-private fields through static helpers, which can also be called on their
 * own.
 */
package com.bridevan.mobile.crm.service;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxService_MembersInjector implements MembersInjector<TaxService> {
 private final Provider<ISLProfileManager> islProfileManagerProvider;
 private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TaxService_MembersInjector(Provider<ISLProfileManager> islProfileManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<TaxService> create(Provider<ISLProfileManager> islProfileManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
      return new TaxService_MembersInjector(islProfileManagerProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(TaxService instance) {  
    // Both fields must be set before any TaxService method runs, because every read and write of
    // the tax list goes through them.
    injectIslProfileManager(instance, islProfileManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectIslProfileManager(TaxService instance, ISLProfileManager islProfileManager) {  
    instance.islProfileManager = islProfileManager;
  }

  public static void injectSharedPreferencesManager(TaxService instance, SharedPreferencesManager sharedPreferencesManager) {  
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
