/*
 * Fills the two injected fields of SelectFromSmsPhoneNumbersListItemViewModel from Dagger
 * providers. injectMembers asks each provider for a value on every call and assigns it. The static
 * inject methods let a caller set one field directly with a value it already has. They can assign
 * the fields because the fields are package-visible and this class is in the same package.
 */
package com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem;

import android.content.res.Resources;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFromSmsPhoneNumbersListItemViewModel_MembersInjector
        implements MembersInjector<SelectFromSmsPhoneNumbersListItemViewModel> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<RxEventBus> eventBusProvider;

  public SelectFromSmsPhoneNumbersListItemViewModel_MembersInjector(
      Provider<Resources> resourcesProvider, Provider<RxEventBus> eventBusProvider) {
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SelectFromSmsPhoneNumbersListItemViewModel> create(
      Provider<Resources> resourcesProvider, Provider<RxEventBus> eventBusProvider) {
    return new SelectFromSmsPhoneNumbersListItemViewModel_MembersInjector(
        resourcesProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SelectFromSmsPhoneNumbersListItemViewModel instance) {
    // Each provider is asked once per call, resources first and then the event bus.
    injectResources(instance, resourcesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectResources(
      SelectFromSmsPhoneNumbersListItemViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectEventBus(
      SelectFromSmsPhoneNumbersListItemViewModel instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
