/*
 * Sets the package-visible resources field of a StageListItemViewModel. injectMembers fetches a
 * Resources instance from the provider on each call and assigns it through the static
 * injectResources. create builds an injector around a given provider.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageListItemViewModel_MembersInjector implements MembersInjector<StageListItemViewModel> {
    private final Provider<Resources> resourcesProvider;

    public StageListItemViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<StageListItemViewModel> create(Provider<Resources> resourcesProvider) {
        return new StageListItemViewModel_MembersInjector(resourcesProvider);
    }

    @Override
    public void injectMembers(StageListItemViewModel stageListItemViewModel) {
        // Calling get on each injection leaves it to the provider whether instances are shared.
        injectResources(stageListItemViewModel, resourcesProvider.get());
    }

    public static void injectResources(StageListItemViewModel instance, Resources resources) {
        instance.resources = resources;
    }
}
