/*
 * Sets the six @Inject fields of AddOrderCardPaymentViewModel from providers supplied at
 * construction. Each injectMembers call takes a get() from every provider and assigns the result
 * through a static setter that writes the field directly, so those fields must stay visible to
 * this package. Two providers share the WePay type and are told apart only by position. The fourth
 * constructor argument fills mWePaySwipe and the fifth fills mWePayManual, so swapping them at a
 * call site would still compile.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import android.content.res.Resources;

import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.util.AppSettings;
import com.wepay.android.WePay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderCardPaymentViewModel_MembersInjector implements MembersInjector<AddOrderCardPaymentViewModel> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<OrderFlowManager> mFlowManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  /**
   * Same type as mWePayManualProvider; only its argument position distinguishes the two.
   */
  private final Provider<WePay> mWePaySwipeProvider;

  private final Provider<WePay> mWePayManualProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public AddOrderCardPaymentViewModel_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<OrderFlowManager> mFlowManagerProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<WePay> mWePaySwipeProvider, Provider<WePay> mWePayManualProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mFlowManagerProvider = mFlowManagerProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mWePaySwipeProvider = mWePaySwipeProvider;
    this.mWePayManualProvider = mWePayManualProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Static factory taking the same argument order as the constructor; it keeps no state of its
   * own.
   */
  public static MembersInjector<AddOrderCardPaymentViewModel> create(
      Provider<Resources> mResourcesProvider, Provider<OrderFlowManager> mFlowManagerProvider,
      Provider<AppSettings> mAppSettingsProvider, Provider<WePay> mWePaySwipeProvider,
      Provider<WePay> mWePayManualProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AddOrderCardPaymentViewModel_MembersInjector(mResourcesProvider, mFlowManagerProvider, mAppSettingsProvider, mWePaySwipeProvider, mWePayManualProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(AddOrderCardPaymentViewModel instance) {
    // Fields are filled in declaration order; whether each get() returns a new or a shared
    // instance is up to the provider passed in.
    injectMResources(instance, mResourcesProvider.get());
    injectMFlowManager(instance, mFlowManagerProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMWePaySwipe(instance, mWePaySwipeProvider.get());
    injectMWePayManual(instance, mWePayManualProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectMResources(AddOrderCardPaymentViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMFlowManager(AddOrderCardPaymentViewModel instance,
      OrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }

  public static void injectMAppSettings(AddOrderCardPaymentViewModel instance,
      AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectMWePaySwipe(AddOrderCardPaymentViewModel instance, WePay mWePaySwipe) {
    instance.mWePaySwipe = mWePaySwipe;
  }

  public static void injectMWePayManual(AddOrderCardPaymentViewModel instance, WePay mWePayManual) {
    instance.mWePayManual = mWePayManual;
  }

  /**
   * Named after the field featureFlagManager, which unlike the other fields has no m prefix.
   */
  public static void injectFeatureFlagManager(AddOrderCardPaymentViewModel instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
