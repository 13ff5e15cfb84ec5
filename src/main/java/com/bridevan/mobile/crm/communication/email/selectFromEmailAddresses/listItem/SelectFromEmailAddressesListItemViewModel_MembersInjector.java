/*
 * Fills the RxEventBus field of an email-address row view model from a Provider. injectMembers
 * asks the provider for a value on each call, and the static injectEventBus lets a caller set the
 * field directly. Both write the field straight, which is why it cannot be private in the view
 * model.
 */
package com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFromEmailAddressesListItemViewModel_MembersInjector
        implements MembersInjector<SelectFromEmailAddressesListItemViewModel> {
    private final Provider<RxEventBus> eventBusProvider;

    public SelectFromEmailAddressesListItemViewModel_MembersInjector(
            Provider<RxEventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<SelectFromEmailAddressesListItemViewModel> create(
            Provider<RxEventBus> eventBusProvider) {
        return new SelectFromEmailAddressesListItemViewModel_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(SelectFromEmailAddressesListItemViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(
            SelectFromEmailAddressesListItemViewModel instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
