/*
 * Fills the dependency fields of a ProductsManager. The four providers are stored at construction,
 * and create only forwards them to the constructor. injectMembers takes one value from each
 * provider and hands it to the matching static setter, which writes the ProductsManager field
 * directly. Those fields must therefore be visible within this package.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.services.BridevanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsManager_MembersInjector
    implements MembersInjector<ProductsManager> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether that gives a fresh
   * object or a shared one depends on how the provider is bound.
   */
  private final Provider<BridevanService> serviceProvider;

  private final Provider<RealmManager> mRealmManagerProvider;

  private final Provider<ISLProfileManager> islProfileManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ProductsManager_MembersInjector(
      Provider<BridevanService> serviceProvider,
      Provider<RealmManager> mRealmManagerProvider,
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.mRealmManagerProvider = mRealmManagerProvider;
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ProductsManager> create(
      Provider<BridevanService> serviceProvider,
      Provider<RealmManager> mRealmManagerProvider,
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ProductsManager_MembersInjector(
        serviceProvider,
        mRealmManagerProvider,
        islProfileManagerProvider,
        sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ProductsManager instance) {
    // Fields are set in a fixed order, service first. If a provider's get throws, the exception
    // stops the sequence and leaves the later fields unset.
    injectService(instance, serviceProvider.get());
    injectMRealmManager(instance, mRealmManagerProvider.get());
    injectIslProfileManager(instance, islProfileManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. It overwrites whatever
   * value the field already held.
   */
  public static void injectService(
      ProductsManager instance, BridevanService service) {
    instance.service = service;
  }

  public static void injectMRealmManager(
      ProductsManager instance, RealmManager mRealmManager) {
    instance.mRealmManager = mRealmManager;
  }

  public static void injectIslProfileManager(
      ProductsManager instance, ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }

  public static void injectSharedPreferencesManager(
      ProductsManager instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
