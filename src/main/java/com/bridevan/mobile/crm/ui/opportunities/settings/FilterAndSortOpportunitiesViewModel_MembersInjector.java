/*
 * Fills the view model's three injected fields: app settings, analytics and the stages repository,
 * each from its own provider. injectMembers asks every provider on each call and assigns the
 * result straight to the package-visible field. The static helpers let a single field be set on
 * its own. The view model reads appSettings right after its component inject call, so all three
 * fields must be set by the time injection returns.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterAndSortOpportunitiesViewModel_MembersInjector
        implements MembersInjector<FilterAndSortOpportunitiesViewModel> {

    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<StagesRepository> stagesRepositoryProvider;

    /**
     * Providers are held rather than values, so nothing is resolved until injectMembers runs.
     */
    public FilterAndSortOpportunitiesViewModel_MembersInjector(
            Provider<AppSettings> appSettingsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<StagesRepository> stagesRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.stagesRepositoryProvider = stagesRepositoryProvider;
    }

    public static MembersInjector<FilterAndSortOpportunitiesViewModel> create(
            Provider<AppSettings> appSettingsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<StagesRepository> stagesRepositoryProvider) {
        return new FilterAndSortOpportunitiesViewModel_MembersInjector(
                appSettingsProvider, analyticsProvider, stagesRepositoryProvider);
    }

    @Override
    public void injectMembers(FilterAndSortOpportunitiesViewModel instance) {
        injectAppSettings(instance, appSettingsProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectStagesRepository(instance, stagesRepositoryProvider.get());
    }

    public static void injectAppSettings(
            FilterAndSortOpportunitiesViewModel instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectAnalytics(
            FilterAndSortOpportunitiesViewModel instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectStagesRepository(
            FilterAndSortOpportunitiesViewModel instance, StagesRepository stagesRepository) {
        instance.stagesRepository = stagesRepository;
    }
}
