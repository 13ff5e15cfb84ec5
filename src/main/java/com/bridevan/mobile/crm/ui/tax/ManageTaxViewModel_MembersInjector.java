/*
 * Fills the TaxService field of a ManageTaxViewModel from a Dagger Provider. injectMembers asks
 * the provider for an instance on each call and passes it to injectMTaxService, which assigns the
 * field directly; that relies on the field being package-private in the same package.
 */
package com.bridevan.mobile.crm.ui.tax;

import com.bridevan.mobile.crm.service.TaxService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageTaxViewModel_MembersInjector implements MembersInjector<ManageTaxViewModel> {
  private final Provider<TaxService> mTaxServiceProvider;

  public ManageTaxViewModel_MembersInjector(Provider<TaxService> mTaxServiceProvider) {
    this.mTaxServiceProvider = mTaxServiceProvider;
  }

  public static MembersInjector<ManageTaxViewModel> create(
      Provider<TaxService> mTaxServiceProvider) {
    return new ManageTaxViewModel_MembersInjector(mTaxServiceProvider);
  }

  @Override
  public void injectMembers(ManageTaxViewModel instance) {
    injectMTaxService(instance, mTaxServiceProvider.get());
  }

  public static void injectMTaxService(ManageTaxViewModel instance, TaxService mTaxService) {
    instance.mTaxService = mTaxService;
  }
}
