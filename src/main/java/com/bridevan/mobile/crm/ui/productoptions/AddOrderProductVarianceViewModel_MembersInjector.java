/*
 * Dagger members injector for the options view model. It keeps providers for Resources and
 * TaxService. The view model's constructor triggers injection through the application component,
 * which ends by assigning one value from each provider to the matching field. The static helpers
 * let each field be set on its own.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.content.res.Resources;

import com.bridevan.mobile.crm.service.TaxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductVarianceViewModel_MembersInjector implements MembersInjector<AddOrderProductVarianceViewModel> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<TaxService> mTaxServiceProvider;

  public AddOrderProductVarianceViewModel_MembersInjector(Provider<Resources> mResourcesProvider, Provider<TaxService> mTaxServiceProvider) {  
    this.mResourcesProvider = mResourcesProvider;
    this.mTaxServiceProvider = mTaxServiceProvider;
  }

  public static MembersInjector<AddOrderProductVarianceViewModel> create(Provider<Resources> mResourcesProvider, Provider<TaxService> mTaxServiceProvider) {
    return new AddOrderProductVarianceViewModel_MembersInjector(mResourcesProvider, mTaxServiceProvider);
  }

  @Override
  public void injectMembers(AddOrderProductVarianceViewModel instance) {  
    // Each call takes a value from each provider, so a second injection can assign different
    // instances if the providers are not scoped.
    injectMResources(instance, mResourcesProvider.get());
    injectMTaxService(instance, mTaxServiceProvider.get());
  }
  
  /**
   * Writes the field directly, so the view model keeps the field non-private and in this package.
   */
  public static void injectMResources(AddOrderProductVarianceViewModel instance, Resources mResources) {  
    instance.mResources = mResources;
  }

  public static void injectMTaxService(AddOrderProductVarianceViewModel instance, TaxService mTaxService) {  
    instance.mTaxService = mTaxService;
  }
}
