/*
 * Sets the view model's mFlowManager from a Provider of AddOrderFlowManager. create wraps a
 * provider; injectMembers fetches an instance on each call and hands it to the static
 * injectMFlowManager, which writes the package-visible field directly. The view model's
 * constructor triggers injection, so the field is set before any getter runs.
 */
package com.bridevan.mobile.crm.ui.order.discount;

import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDiscountViewModel_MembersInjector implements MembersInjector<ManageDiscountViewModel> {
  private final Provider<AddOrderFlowManager> mFlowManagerProvider;

  public ManageDiscountViewModel_MembersInjector(
      Provider<AddOrderFlowManager> mFlowManagerProvider) {
    this.mFlowManagerProvider = mFlowManagerProvider;
  }

  public static MembersInjector<ManageDiscountViewModel> create(
      Provider<AddOrderFlowManager> mFlowManager) {
    return new ManageDiscountViewModel_MembersInjector(mFlowManager);
  }

  @Override
  public void injectMembers(ManageDiscountViewModel instance) {
    // Each injected view model triggers a fresh provider lookup; whether it returns the same flow
    // manager depends on the provider.
    injectMFlowManager(instance, mFlowManagerProvider.get());
  }

  public static void injectMFlowManager(ManageDiscountViewModel instance,
      AddOrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }
}
