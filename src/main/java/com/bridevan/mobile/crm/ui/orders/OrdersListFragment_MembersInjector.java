/*
 * Dagger members injector for the fragment: injectMembers takes an AppSettings from the provider
 * and stores it in the fragment's package-visible mAppSettings field. create wraps a provider in a
 * new injector, and injectMAppSettings lets the assignment be done directly.
 */
package com.bridevan.mobile.crm.ui.orders;

import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersListFragment_MembersInjector implements MembersInjector<OrdersListFragment> {

  public OrdersListFragment_MembersInjector(Provider<AppSettings> mAppSettingsProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  @Override
  public void injectMembers(OrdersListFragment instance) {
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  private final Provider<AppSettings> mAppSettingsProvider;

  public static MembersInjector<OrdersListFragment> create(Provider<AppSettings> mAppSettingsProvider) {
    return new OrdersListFragment_MembersInjector(mAppSettingsProvider);
  }


  public static void injectMAppSettings(OrdersListFragment instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
