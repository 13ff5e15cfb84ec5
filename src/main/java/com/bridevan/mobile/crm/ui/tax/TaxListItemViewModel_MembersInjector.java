/*
 * Assigns a TaxService to the mTaxService field of a TaxListItemViewModel, using the Provider
 * passed in at construction. injectMembers pulls one value from the provider on each call.
 * injectMTaxService sets the field directly without an injector instance, and create is a static
 * factory that does the same as the constructor.
 */
package com.bridevan.mobile.crm.ui.tax;

import com.bridevan.mobile.crm.service.TaxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxListItemViewModel_MembersInjector implements MembersInjector<TaxListItemViewModel> {
  private final Provider<TaxService> mTaxServiceProvider;

  public TaxListItemViewModel_MembersInjector(Provider<TaxService> mTaxServiceProvider) {
    this.mTaxServiceProvider = mTaxServiceProvider;
  }

  public static MembersInjector<TaxListItemViewModel> create(
      Provider<TaxService> mTaxServiceProvider) {
    return new TaxListItemViewModel_MembersInjector(mTaxServiceProvider);
  }

  @Override
  public void injectMembers(TaxListItemViewModel instance) {
    injectMTaxService(instance, mTaxServiceProvider.get());
  }

  public static void injectMTaxService(TaxListItemViewModel instance, TaxService mTaxService) {
    instance.mTaxService = mTaxService;
  }
}
