/*
 * Fills the analytics field of an assign-contact fragment from a provider, fetching a value from
 * it on each injectMembers call.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignContactFragment_MembersInjector implements MembersInjector<AssignContactFragment> {
    private final Provider<Analytics> analyticsProvider;

    public AssignContactFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<AssignContactFragment> create(Provider<Analytics> analyticsProvider) {
        return new AssignContactFragment_MembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(AssignContactFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(AssignContactFragment instance, Analytics analytics) {
        // Writes the package-visible field directly, so the fragment and this class must stay in
        // the same package.
        instance.analytics = analytics;
    }
}
