/*
 * Sets the fragment's Analytics field from a provider. The field is package-private, so
 * injectMAnalytics can assign it directly from this same package.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.signature;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderSignatureFragment_MembersInjector
        implements MembersInjector<AddOrderSignatureFragment> {
    private final Provider<Analytics> mAnalyticsProvider;

    public AddOrderSignatureFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    public static MembersInjector<AddOrderSignatureFragment>
    create(Provider<Analytics> mAnalyticsProvider) {
        return new AddOrderSignatureFragment_MembersInjector(mAnalyticsProvider);
    }

    @Override
    public void injectMembers(AddOrderSignatureFragment instance) {
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider, not on this class.
        injectMAnalytics(instance, mAnalyticsProvider.get());
    }

    public static void injectMAnalytics(AddOrderSignatureFragment instance, Analytics mAnalytics) {
        instance.mAnalytics = mAnalytics;
    }
}
