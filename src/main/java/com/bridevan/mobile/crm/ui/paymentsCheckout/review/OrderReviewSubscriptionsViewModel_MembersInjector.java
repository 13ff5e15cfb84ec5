/*
 * Dagger members injector for the review view model. It assigns the package-private flowManager
 * field from a Provider. Each injectMembers call fetches a value from the provider. The static
 * injectFlowManager lets the field be set directly.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReviewSubscriptionsViewModel_MembersInjector implements MembersInjector<OrderReviewSubscriptionsViewModel> {
  private final Provider<OrderFlowManager> flowManagerProvider;

  public OrderReviewSubscriptionsViewModel_MembersInjector(Provider<OrderFlowManager> flowManagerProvider) {
    this.flowManagerProvider = flowManagerProvider;
  }

  public static MembersInjector<OrderReviewSubscriptionsViewModel> create(Provider<OrderFlowManager> flowManagerProvider) {
    return new OrderReviewSubscriptionsViewModel_MembersInjector(flowManagerProvider);}

  @Override
  public void injectMembers(OrderReviewSubscriptionsViewModel instance) {
    // The view model's constructor calls this through the component's inject, so flowManager is
    // set before any other method runs.
    injectFlowManager(instance, flowManagerProvider.get());}

  public static void injectFlowManager(OrderReviewSubscriptionsViewModel instance, OrderFlowManager flowManager) {
    instance.flowManager = flowManager;}
}
