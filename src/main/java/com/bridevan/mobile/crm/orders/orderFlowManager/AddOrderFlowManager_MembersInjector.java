/*
 * Fills the four injected fields of an AddOrderFlowManager from providers fixed at construction.
 * Each injectMembers call asks every provider for one value and writes it straight into the
 * matching package-visible field. The static inject methods set one field each and can be called
 * on their own.
 */
package com.bridevan.mobile.crm.orders.orderFlowManager;

import android.content.res.Resources;

import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.service.TaxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderFlowManager_MembersInjector implements MembersInjector<AddOrderFlowManager> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<TaxService> mTaxServiceProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ISLProfileManager> islProfileManagerProvider;

  public AddOrderFlowManager_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<TaxService> mTaxServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ISLProfileManager> islProfileManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mTaxServiceProvider = mTaxServiceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.islProfileManagerProvider = islProfileManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddOrderFlowManager> create(
      Provider<Resources> mResourcesProvider,
      Provider<TaxService> mTaxServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ISLProfileManager> islProfileManagerProvider) {
    return new AddOrderFlowManager_MembersInjector(mResourcesProvider,
        mTaxServiceProvider, featureFlagManagerProvider, islProfileManagerProvider);
  }

  /**
   * Each field is written independently, so the order of these calls does not matter, and every
   * call fetches fresh values from the providers.
   */
  @Override
  public void injectMembers(AddOrderFlowManager instance) {
    injectMResources(instance, mResourcesProvider.get());
    injectMTaxService(instance, mTaxServiceProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectIslProfileManager(instance, islProfileManagerProvider.get());
  }

  /**
   * Works only because the field has package access and this class is in the same package.
   */
  public static void injectMResources(AddOrderFlowManager instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMTaxService(AddOrderFlowManager instance, TaxService mTaxService) {
    instance.mTaxService = mTaxService;
  }

  public static void injectFeatureFlagManager(AddOrderFlowManager instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectIslProfileManager(AddOrderFlowManager instance,
      ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }
}
