/*
 * Injects the event bus into OpportunityDetailsViewModel. injectMembers pulls one instance from
 * the provider and writes it into the package-visible eventBus field, which is why that field
 * cannot be private.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityDetailsViewModel_MembersInjector implements MembersInjector<OpportunityDetailsViewModel> {
  private final Provider<RxEventBus> eventBusProvider;

  public OpportunityDetailsViewModel_MembersInjector(Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OpportunityDetailsViewModel> create(
      Provider<RxEventBus> eventBusProvider) {
    return new OpportunityDetailsViewModel_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(OpportunityDetailsViewModel instance) {
    // Calls get() afresh on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(OpportunityDetailsViewModel instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
