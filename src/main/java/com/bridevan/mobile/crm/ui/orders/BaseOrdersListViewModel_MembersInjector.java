/*
 * Sets the mApplication and mOrdersManager fields of BaseOrdersListViewModel from two Providers.
 * injectMembers reads each provider once per call, the application first, and passes the values to
 * the static setters, which can also be called on their own. Because it targets the abstract base
 * type, it fills these fields on any subclass instance passed to it.
 */
package com.bridevan.mobile.crm.ui.orders;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrdersListViewModel_MembersInjector
    implements MembersInjector<BaseOrdersListViewModel> {
  private final Provider<InfApplication> mApplicationProvider;

  private final Provider<OrdersManager> mOrdersManagerProvider;

  public BaseOrdersListViewModel_MembersInjector(
      Provider<InfApplication> mApplicationProvider,
      Provider<OrdersManager> mOrdersManagerProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mOrdersManagerProvider = mOrdersManagerProvider;
  }

  public static MembersInjector<BaseOrdersListViewModel> create(
      Provider<InfApplication> mApplicationProvider,
      Provider<OrdersManager> mOrdersManagerProvider) {
    return new BaseOrdersListViewModel_MembersInjector(
        mApplicationProvider, mOrdersManagerProvider);
  }

  @Override
  public void injectMembers(BaseOrdersListViewModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
    injectMOrdersManager(instance, mOrdersManagerProvider.get());
  }

  public static void injectMApplication(
      BaseOrdersListViewModel instance, InfApplication mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOrdersManager(
      BaseOrdersListViewModel instance, OrdersManager mOrdersManager) {
    instance.mOrdersManager = mOrdersManager;
  }
}
