/*
 * Sets the fragment's two injected fields, Analytics and PermissionsManager, as an implementation
 * of Dagger's MembersInjector. The constructor and create only store the providers. injectMembers
 * asks each provider for an instance when it is called and writes it straight into the
 * package-visible field through the static helpers, which also let a caller assign one field
 * without a provider.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductListFragment_MembersInjector implements MembersInjector<AddOrderProductListFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  public AddOrderProductListFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
  }

  public static MembersInjector<AddOrderProductListFragment> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider) {
    return new AddOrderProductListFragment_MembersInjector(mAnalyticsProvider, mPermissionsManagerProvider);
  }

  @Override
  public void injectMembers(AddOrderProductListFragment instance) {
    // The two assignments are independent, so their order carries no meaning.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMPermissionsManager(instance, mPermissionsManagerProvider.get());
  }

  public static void injectMAnalytics(AddOrderProductListFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMPermissionsManager(AddOrderProductListFragment instance,
      PermissionsManager mPermissionsManager) {
    instance.mPermissionsManager = mPermissionsManager;
  }
}
