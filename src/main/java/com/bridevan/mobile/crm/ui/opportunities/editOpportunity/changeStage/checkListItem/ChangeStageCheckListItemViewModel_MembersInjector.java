/*
 * Fills the eventBus field of a ChangeStageCheckListItemViewModel. A Provider of RxEventBus is
 * stored when the injector is built, directly or through create. injectMembers fetches one bus
 * from it and assigns it through injectEventBus, which writes the package-private field directly.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStageCheckListItemViewModel_MembersInjector implements MembersInjector<ChangeStageCheckListItemViewModel> {
  private final Provider<RxEventBus> eventBusProvider;

  public ChangeStageCheckListItemViewModel_MembersInjector(
      Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ChangeStageCheckListItemViewModel> create(
      Provider<RxEventBus> eventBusProvider) {
    return new ChangeStageCheckListItemViewModel_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ChangeStageCheckListItemViewModel instance) {
    // get() is called once for each injected instance, so whether every row shares one bus depends
    // on the Provider passed in.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ChangeStageCheckListItemViewModel instance,
      RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
