/*
 * Sets the fragment's package-visible mAnalytics field from a Provider, as a dagger
 * MembersInjector. Each injectMembers call takes a fresh get() from the provider. Whether that
 * returns a shared instance depends on how the component binds Analytics.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderPaymentInfoFragment_MembersInjector
        implements MembersInjector<AddOrderPaymentInfoFragment> {
    private final Provider<Analytics> mAnalyticsProvider;

    public AddOrderPaymentInfoFragment_MembersInjector(
            Provider<Analytics> mAnalyticsProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    public static MembersInjector<AddOrderPaymentInfoFragment> create(
            Provider<Analytics> mAnalyticsProvider) {
        return new AddOrderPaymentInfoFragment_MembersInjector(mAnalyticsProvider);
    }

    @Override
    public void injectMembers(AddOrderPaymentInfoFragment instance) {
        // The field must stay non-private, because this class assigns it directly from the same
        // package.
        injectMAnalytics(instance, mAnalyticsProvider.get());
    }

    public static void injectMAnalytics(
            AddOrderPaymentInfoFragment instance, Analytics mAnalytics) {
        instance.mAnalytics = mAnalytics;
    }
}
