/*
 * Fills the RxEventBus field of an address row view model from a Provider. injectMembers asks the
 * provider for a value on each call, and the static injectEventBus lets a caller set the field
 * directly. Both write the field straight, so it cannot be private in the view model.
 */
package com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFromAddressesListItemViewModel_MembersInjector
        implements MembersInjector<SelectFromAddressesListItemViewModel> {
    private final Provider<RxEventBus> eventBusProvider;

    public SelectFromAddressesListItemViewModel_MembersInjector(
            Provider<RxEventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<SelectFromAddressesListItemViewModel> create(
            Provider<RxEventBus> eventBusProvider) {
        return new SelectFromAddressesListItemViewModel_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(SelectFromAddressesListItemViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(
            SelectFromAddressesListItemViewModel instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
