/*
 * Fills the four @Inject fields of EditAndReviewOrderViewModel under Dagger's MembersInjector
 * contract. The injector keeps one Provider per field. Each injectMembers call asks every provider
 * for a value and passes it to the matching static helper, which writes the package-private field
 * directly. The static helpers also let a component set a single field without building an
 * injector.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditAndReviewOrderViewModel_MembersInjector implements MembersInjector<EditAndReviewOrderViewModel> {
  /**
   * Kept for the injector's lifetime; get() is called again on each injection, so the binding's
   * scope decides whether view models share one object.
   */
  private final Provider<AddOrderFlowManager> mFlowManagerProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AppSettings> mAppSettingsProvider;
  private final Provider<InfApplication> mInfApplicationProvider;

  public EditAndReviewOrderViewModel_MembersInjector(Provider<AddOrderFlowManager> mFlowManagerProvider, Provider<Resources> mResourcesProvider, Provider<AppSettings> mAppSettingsProvider, Provider<InfApplication> mInfApplicationProvider) {  
    this.mFlowManagerProvider = mFlowManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mInfApplicationProvider = mInfApplicationProvider;
  }

  /**
   * Factory form of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<EditAndReviewOrderViewModel> create(Provider<AddOrderFlowManager> mFlowManagerProvider, Provider<Resources> mResourcesProvider, Provider<AppSettings> mAppSettingsProvider, Provider<InfApplication> mInfApplicationProvider) {    return new EditAndReviewOrderViewModel_MembersInjector(mFlowManagerProvider, mResourcesProvider, mAppSettingsProvider, mInfApplicationProvider);
  }

  /**
   * Fields are assigned in declaration order, so a provider that throws leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(EditAndReviewOrderViewModel instance) {  
    injectMFlowManager(instance, mFlowManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMInfApplication(instance, mInfApplicationProvider.get());
  }

  public static void injectMFlowManager(EditAndReviewOrderViewModel instance, AddOrderFlowManager mFlowManager) {    instance.mFlowManager = mFlowManager;
  }

  public static void injectMResources(EditAndReviewOrderViewModel instance, Resources mResources) {    instance.mResources = mResources;
  }

  public static void injectMAppSettings(EditAndReviewOrderViewModel instance, AppSettings mAppSettings) {    instance.mAppSettings = mAppSettings;
  }

  public static void injectMInfApplication(EditAndReviewOrderViewModel instance, InfApplication mInfApplication) {    instance.mInfApplication = mInfApplication;
  }
}
