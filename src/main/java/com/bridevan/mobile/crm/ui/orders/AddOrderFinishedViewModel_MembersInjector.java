/*
 * Fills the view model's three injected fields (AppSettings, OrderFlowManager and InfApplication),
 * each from its own Provider. injectMembers takes a value from every provider on each call, in the
 * order settings, flow manager, application, and passes each to its matching static setter. The
 * setters can also be used alone to set one field on a given instance. Because they assign the
 * fields directly, those fields must stay accessible from this package.
 */
package com.bridevan.mobile.crm.ui.orders;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderFinishedViewModel_MembersInjector
    implements MembersInjector<AddOrderFinishedViewModel> {
  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<OrderFlowManager> mFlowManagerProvider;

  private final Provider<InfApplication> mInfApplicationProvider;

  public AddOrderFinishedViewModel_MembersInjector(
      Provider<AppSettings> mAppSettingsProvider,
      Provider<OrderFlowManager> mFlowManagerProvider,
      Provider<InfApplication> mInfApplicationProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mFlowManagerProvider = mFlowManagerProvider;
    this.mInfApplicationProvider = mInfApplicationProvider;
  }

  public static MembersInjector<AddOrderFinishedViewModel> create(
      Provider<AppSettings> mAppSettingsProvider,
      Provider<OrderFlowManager> mFlowManagerProvider,
      Provider<InfApplication> mInfApplicationProvider) {
    return new AddOrderFinishedViewModel_MembersInjector(
        mAppSettingsProvider, mFlowManagerProvider, mInfApplicationProvider);
  }

  /**
   * The flow manager the view model sees is whatever its provider returns at the moment of
   * injection, and it is not looked up again later.
   */
  @Override
  public void injectMembers(AddOrderFinishedViewModel instance) {
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMFlowManager(instance, mFlowManagerProvider.get());
    injectMInfApplication(instance, mInfApplicationProvider.get());
  }

  public static void injectMAppSettings(
      AddOrderFinishedViewModel instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectMFlowManager(
      AddOrderFinishedViewModel instance, OrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }

  public static void injectMInfApplication(
      AddOrderFinishedViewModel instance, InfApplication mInfApplication) {
    instance.mInfApplication = mInfApplication;
  }
}
