/*
 * Dagger members injector for OrderDetailsFragment: injectMembers takes one Resources from the
 * provider and writes it straight into the fragment's package-visible field.
 */
package com.bridevan.mobile.crm.ui.order;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {

  private final Provider<Resources> mResourcesProvider;

  public OrderDetailsFragment_MembersInjector(Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<Resources> mResourcesProvider) {
    return new OrderDetailsFragment_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Each call asks the provider again, so the provider's scoping decides whether fragments share
    // one Resources.
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMResources(
      OrderDetailsFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
