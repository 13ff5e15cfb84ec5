/*
 * Assigns the view model's three injected fields, AddOrderFlowManager, ProductsManager and
 * Resources, as an implementation of Dagger's MembersInjector. The constructor and create only
 * keep the providers. injectMembers takes one instance from each provider when it is called and
 * writes it into the package-visible field through the matching static helper. Each static helper
 * can also be called alone to set a single field from an instance already in hand, with no
 * provider involved.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.content.res.Resources;

import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductListViewModel_MembersInjector implements MembersInjector<AddOrderProductListViewModel> {
  private final Provider<AddOrderFlowManager> mFlowManagerProvider;

  private final Provider<ProductsManager> mProductsManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  public AddOrderProductListViewModel_MembersInjector(
      Provider<AddOrderFlowManager> mFlowManagerProvider,
      Provider<ProductsManager> mProductsManagerProvider, Provider<Resources> mResourcesProvider) {
    this.mFlowManagerProvider = mFlowManagerProvider;
    this.mProductsManagerProvider = mProductsManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AddOrderProductListViewModel> create(
      Provider<AddOrderFlowManager> mFlowManagerProvider,
      Provider<ProductsManager> mProductsManagerProvider, Provider<Resources> mResourcesProvider) {
    return new AddOrderProductListViewModel_MembersInjector(mFlowManagerProvider, mProductsManagerProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(AddOrderProductListViewModel instance) {
    // The three assignments are independent of one another, so their order carries no meaning.
    injectMFlowManager(instance, mFlowManagerProvider.get());
    injectMProductsManager(instance, mProductsManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMFlowManager(AddOrderProductListViewModel instance,
      AddOrderFlowManager mFlowManager) {
    instance.mFlowManager = mFlowManager;
  }

  public static void injectMProductsManager(AddOrderProductListViewModel instance,
      ProductsManager mProductsManager) {
    instance.mProductsManager = mProductsManager;
  }

  public static void injectMResources(AddOrderProductListViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
