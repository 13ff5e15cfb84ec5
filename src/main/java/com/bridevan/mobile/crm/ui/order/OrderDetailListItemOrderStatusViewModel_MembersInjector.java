/*
 * Dagger members injector for the order status view model. It keeps providers for Resources and
 * AppSettings. injectMembers takes one value from each and assigns it to the view model's
 * package-visible @Inject fields, which the getters then depend on. The static setters can also be
 * called on their own to fill a single field.
 */
package com.bridevan.mobile.crm.ui.order;

import android.content.res.Resources;

import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailListItemOrderStatusViewModel_MembersInjector implements MembersInjector<OrderDetailListItemOrderStatusViewModel> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public OrderDetailListItemOrderStatusViewModel_MembersInjector(
      Provider<Resources> mResourcesProvider, Provider<AppSettings> mAppSettingsProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<OrderDetailListItemOrderStatusViewModel> create(
      Provider<Resources> mResourcesProvider, Provider<AppSettings> mAppSettingsProvider) {
    return new OrderDetailListItemOrderStatusViewModel_MembersInjector(mResourcesProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(OrderDetailListItemOrderStatusViewModel instance) {
    // Each call gets its value from the provider at that moment. Whether two injections share an
    // instance depends on how the provider is scoped.
    injectMResources(instance, mResourcesProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMResources(OrderDetailListItemOrderStatusViewModel instance,
      Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMAppSettings(OrderDetailListItemOrderStatusViewModel instance,
      AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
