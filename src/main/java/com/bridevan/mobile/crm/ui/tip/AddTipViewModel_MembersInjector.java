/*
 * Sets the two injected fields of an AddTipViewModel, mFlowManager and mResources, from Providers
 * passed in at construction. On every call, injectMembers asks each provider for a value, the flow
 * manager first and then the resources. Whether instances are shared or fresh is up to each
 * provider. The static inject methods each assign one field and need no injector instance. create
 * is a static factory that does the same as the constructor.
 */
package com.bridevan.mobile.crm.ui.tip;

import android.content.res.Resources;

import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTipViewModel_MembersInjector implements MembersInjector<AddTipViewModel> {
  private final Provider<OrderFlowManager> mFlowManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  public AddTipViewModel_MembersInjector(
      Provider<OrderFlowManager> mFlowManagerProvider, Provider<Resources> mResourcesProvider) {
    this.mFlowManagerProvider = mFlowManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AddTipViewModel> create(
      Provider<OrderFlowManager> mFlowManagerProvider, Provider<Resources> mResourcesProvider) {
    return new AddTipViewModel_MembersInjector(mFlowManagerProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(AddTipViewModel instance) {
    injectMFlowManager(instance, mFlowManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMFlowManager(AddTipViewModel instance, OrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }

  public static void injectMResources(AddTipViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
