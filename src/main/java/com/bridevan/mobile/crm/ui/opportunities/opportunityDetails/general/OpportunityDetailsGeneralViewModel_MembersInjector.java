/*
 * Fills the two injected fields of the opportunity details view model from providers. The
 * constructor and create only store the providers. Each injectMembers call fetches one value from
 * each provider and writes it straight into the package-visible fields, through the static inject
 * methods.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import android.content.res.Resources;

import com.bridevan.mobile.crm.data.opportunities.OpportunitiesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityDetailsGeneralViewModel_MembersInjector implements MembersInjector<OpportunityDetailsGeneralViewModel> {
    private final Provider<Resources> resourcesProvider;

    private final Provider<OpportunitiesRepository> opportunitiesRepositoryProvider;

    public OpportunityDetailsGeneralViewModel_MembersInjector(
            Provider<Resources> resourcesProvider,
            Provider<OpportunitiesRepository> opportunitiesRepositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.opportunitiesRepositoryProvider = opportunitiesRepositoryProvider;
    }

    public static MembersInjector<OpportunityDetailsGeneralViewModel> create(
            Provider<Resources> resourcesProvider,
            Provider<OpportunitiesRepository> opportunitiesRepositoryProvider) {
        return new OpportunityDetailsGeneralViewModel_MembersInjector(
                resourcesProvider, opportunitiesRepositoryProvider);
    }

    @Override
    public void injectMembers(OpportunityDetailsGeneralViewModel instance) {
        // Gets a value from each provider on every call; whether that value is shared or newly
        // made depends on how the provider is bound.
        injectResources(instance, resourcesProvider.get());
        injectOpportunitiesRepository(instance, opportunitiesRepositoryProvider.get());
    }

    /**
     * Writes the field directly, which works only because the field is package-visible and this
     * class is in the same package.
     */
    public static void injectResources(
            OpportunityDetailsGeneralViewModel instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectOpportunitiesRepository(
            OpportunityDetailsGeneralViewModel instance,
            OpportunitiesRepository opportunitiesRepository) {
        instance.opportunitiesRepository = opportunitiesRepository;
    }
}
