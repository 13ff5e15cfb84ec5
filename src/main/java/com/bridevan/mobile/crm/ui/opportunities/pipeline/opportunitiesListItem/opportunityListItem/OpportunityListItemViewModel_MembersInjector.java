/*
 * Sets the package-visible resources field of an OpportunityListItemViewModel from a Provider.
 * injectMembers asks the provider for a Resources instance on each call and hands it to
 * injectResources, which assigns it directly. create is a static factory that builds the same
 * injector around a given provider.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityListItemViewModel_MembersInjector implements MembersInjector<OpportunityListItemViewModel> {
    private final Provider<Resources> resourcesProvider;

    public OpportunityListItemViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<OpportunityListItemViewModel> create(Provider<Resources> resourcesProvider) {
        return new OpportunityListItemViewModel_MembersInjector(resourcesProvider);
    }

    @Override
    public void injectMembers(OpportunityListItemViewModel opportunityListItemViewModel) {
        injectResources(opportunityListItemViewModel, resourcesProvider.get());
    }

    public static void injectResources(OpportunityListItemViewModel instance, Resources resources) {
        instance.resources = resources;
    }
}
