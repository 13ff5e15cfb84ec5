/*
 * Sets the view model's injected Resources and OrderFlowManager fields from two providers kept
 * since construction.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.cash;

import android.content.res.Resources;

import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderCashPaymentViewModel_MembersInjector implements MembersInjector<AddOrderCashPaymentViewModel> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<OrderFlowManager> mFlowManagerProvider;

  public AddOrderCashPaymentViewModel_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<OrderFlowManager> mFlowManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mFlowManagerProvider = mFlowManagerProvider;
  }

  /**
   * create builds the same injector as the constructor.
   */
  public static MembersInjector<AddOrderCashPaymentViewModel> create(
      Provider<Resources> mResourcesProvider, Provider<OrderFlowManager> mFlowManagerProvider) {
    return new AddOrderCashPaymentViewModel_MembersInjector(mResourcesProvider, mFlowManagerProvider);
  }

  @Override
  public void injectMembers(AddOrderCashPaymentViewModel instance) {
    // Each injection calls get() once on each provider, resources first; whether the same flow
    // manager instance comes back each time depends on the provider.
    injectMResources(instance, mResourcesProvider.get());
    injectMFlowManager(instance, mFlowManagerProvider.get());
  }

  /**
   * Fields are assigned directly, so they must stay non-private within this package; these setters
   * can also be called on their own.
   */
  public static void injectMResources(AddOrderCashPaymentViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMFlowManager(AddOrderCashPaymentViewModel instance,
      OrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }
}
