/*
 * Fills the Resources and RxEventBus fields of a call-number row view model from two Providers.
 * injectMembers takes one value from each provider per call and writes resources first, then
 * eventBus; the static setters let a caller assign either field alone.
 */
package com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem;

import android.content.res.Resources;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFromCallPhoneNumbersListItemViewModel_MembersInjector
        implements MembersInjector<SelectFromCallPhoneNumbersListItemViewModel> {
    /**
     * One provider per injected field; create and the constructor take them in the same order,
     * resources first.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<RxEventBus> eventBusProvider;

    public SelectFromCallPhoneNumbersListItemViewModel_MembersInjector(
            Provider<Resources> resourcesProvider, Provider<RxEventBus> eventBusProvider) {
        this.resourcesProvider = resourcesProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<SelectFromCallPhoneNumbersListItemViewModel> create(
            Provider<Resources> resourcesProvider, Provider<RxEventBus> eventBusProvider) {
        return new SelectFromCallPhoneNumbersListItemViewModel_MembersInjector(
                resourcesProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(SelectFromCallPhoneNumbersListItemViewModel instance) {
        injectResources(instance, resourcesProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectResources(
            SelectFromCallPhoneNumbersListItemViewModel instance,
            Resources resources) {
        // Writes the field directly, so it must stay non-private and in the same package as this
        // class.
        instance.resources = resources;
    }

    public static void injectEventBus(
            SelectFromCallPhoneNumbersListItemViewModel instance,
            RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
