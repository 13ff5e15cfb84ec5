/*
 * Dagger member injector for ConfirmOrderViewModel that fills its three package-visible fields:
 * the flow manager, resources and app settings. injectMembers pulls one value from each provider
 * per call and assigns them in that order. The static inject methods let a component assign a
 * single field directly. Because the view model's constructor runs injection and then reads
 * mFlowManager, every field must be set before that constructor goes on.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder;

import android.content.res.Resources;

import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderViewModel_MembersInjector implements MembersInjector<ConfirmOrderViewModel> {
  private final Provider<OrderFlowManager> mFlowManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public ConfirmOrderViewModel_MembersInjector(
      Provider<OrderFlowManager> mFlowManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    this.mFlowManagerProvider = mFlowManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<ConfirmOrderViewModel> create(
      Provider<OrderFlowManager> mFlowManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    return new ConfirmOrderViewModel_MembersInjector(
        mFlowManagerProvider, mResourcesProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderViewModel instance) {
    // Each provider is queried once per injection, so a new view model gets whatever instances the
    // providers supply at that moment.
    injectMFlowManager(instance, mFlowManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMFlowManager(
      ConfirmOrderViewModel instance, OrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }

  public static void injectMResources(
      ConfirmOrderViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMAppSettings(
      ConfirmOrderViewModel instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
