/*
 * Fills the eventBus field of a ChangeStageListItemViewModel. A stored Provider of RxEventBus is
 * queried once for each injectMembers call. The static injectEventBus writes the result into the
 * package-private field, and callers can also use it alone.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStageListItemViewModel_MembersInjector implements MembersInjector<ChangeStageListItemViewModel> {
  private final Provider<RxEventBus> eventBusProvider;

  public ChangeStageListItemViewModel_MembersInjector(Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ChangeStageListItemViewModel> create(
      Provider<RxEventBus> eventBusProvider) {
    return new ChangeStageListItemViewModel_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ChangeStageListItemViewModel instance) {
    // The view model calls inject from its constructor, so the bus is in place before getters or
    // onClick run.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ChangeStageListItemViewModel instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
