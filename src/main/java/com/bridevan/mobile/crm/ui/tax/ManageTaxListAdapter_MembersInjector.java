/*
 * Fills the TaxService field of a ManageTaxListAdapter from a Dagger Provider. injectMembers asks
 * the provider for an instance on each call and hands it to injectMTaxService, which writes the
 * field directly; this works only because that field is package-private and both classes share a
 * package.
 */
package com.bridevan.mobile.crm.ui.tax;

import com.bridevan.mobile.crm.service.TaxService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageTaxListAdapter_MembersInjector implements MembersInjector<ManageTaxListAdapter> {
  private final Provider<TaxService> mTaxServiceProvider;

  public ManageTaxListAdapter_MembersInjector(Provider<TaxService> mTaxServiceProvider) {
    this.mTaxServiceProvider = mTaxServiceProvider;
  }

  public static MembersInjector<ManageTaxListAdapter> create(
      Provider<TaxService> mTaxServiceProvider) {
    return new ManageTaxListAdapter_MembersInjector(mTaxServiceProvider);
  }

  @Override
  public void injectMembers(ManageTaxListAdapter instance) {
    injectMTaxService(instance, mTaxServiceProvider.get());
  }

  public static void injectMTaxService(ManageTaxListAdapter instance, TaxService mTaxService) {
    instance.mTaxService = mTaxService;
  }
}
