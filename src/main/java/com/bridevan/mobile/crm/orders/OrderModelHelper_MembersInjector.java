/*
 * Sets the RealmManager field of an OrderModelHelper from a Provider, calling get() once per
 * injectMembers call. The static setter writes the package-private field directly, so a caller
 * that already holds a RealmManager can inject without a Provider.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModelHelper_MembersInjector implements MembersInjector<OrderModelHelper> {
  private final Provider<RealmManager> mRealmManagerProvider;

  public OrderModelHelper_MembersInjector(Provider<RealmManager> mRealmManagerProvider) {
    this.mRealmManagerProvider = mRealmManagerProvider;
  }

  public static MembersInjector<OrderModelHelper> create(
      Provider<RealmManager> mRealmManagerProvider) {
    return new OrderModelHelper_MembersInjector(mRealmManagerProvider);
  }

  @Override
  public void injectMembers(OrderModelHelper instance) {
    injectMRealmManager(instance, mRealmManagerProvider.get());
  }

  public static void injectMRealmManager(OrderModelHelper instance, RealmManager mRealmManager) {
    instance.mRealmManager = mRealmManager;
  }
}
