/*
 * Dagger members injector for the product options fragment. It keeps one Analytics provider. Each
 * injectMembers call takes one value from that provider and writes it into the fragment's
 * mAnalytics field through the static injectMAnalytics helper, which other injection code can also
 * call directly.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductVarianceFragment_MembersInjector implements MembersInjector<AddOrderProductVarianceFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public AddOrderProductVarianceFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {  
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AddOrderProductVarianceFragment> create(Provider<Analytics> mAnalyticsProvider) {
    return new AddOrderProductVarianceFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddOrderProductVarianceFragment instance) {  
    // get() runs on every injection, so whether fragments share one Analytics instance depends on
    // how the provider is bound.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }
  
  public static void injectMAnalytics(AddOrderProductVarianceFragment instance, Analytics mAnalytics) {  
    instance.mAnalytics = mAnalytics;
  }
}
