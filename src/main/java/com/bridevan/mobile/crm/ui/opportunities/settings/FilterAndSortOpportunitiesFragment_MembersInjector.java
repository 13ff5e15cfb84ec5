/*
 * Fills the fragment's injected analytics field. Each injectMembers call asks the provider for an
 * instance and assigns it straight to the field; that direct assignment from outside the class is
 * why the field is package-visible rather than private.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterAndSortOpportunitiesFragment_MembersInjector
        implements MembersInjector<FilterAndSortOpportunitiesFragment> {

    private final Provider<Analytics> analyticsProvider;

    public FilterAndSortOpportunitiesFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FilterAndSortOpportunitiesFragment> create(Provider<Analytics> analyticsProvider) {
        return new FilterAndSortOpportunitiesFragment_MembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(FilterAndSortOpportunitiesFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(FilterAndSortOpportunitiesFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }

}
