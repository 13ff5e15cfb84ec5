/*
 * Supplies the Resources field of OrderSummaryLineItem constants under Dagger's MembersInjector
 * contract, pulling one value from the provider on each injectMembers call.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditAndReviewOrderViewModel_OrderSummaryLineItem_MembersInjector implements MembersInjector<EditAndReviewOrderViewModel.OrderSummaryLineItem> {
  private final Provider<Resources> mResourcesProvider;

  public EditAndReviewOrderViewModel_OrderSummaryLineItem_MembersInjector(Provider<Resources> mResourcesProvider) {  
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<EditAndReviewOrderViewModel.OrderSummaryLineItem> create(Provider<Resources> mResourcesProvider) {    return new EditAndReviewOrderViewModel_OrderSummaryLineItem_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(EditAndReviewOrderViewModel.OrderSummaryLineItem instance) {  
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Writes the field on the enum constant itself, so the value reaches every user of that
   * constant.
   */
  public static void injectMResources(EditAndReviewOrderViewModel.OrderSummaryLineItem instance, Resources mResources) {    instance.mResources = mResources;
  }
}
