/*
 * Fills the view model's two injected fields from providers: injectMembers pulls one instance from
 * each provider and assigns it through the static helpers.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStageViewModel_MembersInjector implements MembersInjector<ChangeStageViewModel> {
  private final Provider<StagesRepository> stagesRepositoryProvider;

  private final Provider<RxEventBus> eventBusProvider;

  public ChangeStageViewModel_MembersInjector(Provider<StagesRepository> stagesRepositoryProvider,
      Provider<RxEventBus> eventBusProvider) {
    this.stagesRepositoryProvider = stagesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ChangeStageViewModel> create(
      Provider<StagesRepository> stagesRepositoryProvider, Provider<RxEventBus> eventBusProvider) {
    return new ChangeStageViewModel_MembersInjector(stagesRepositoryProvider, eventBusProvider);
  }

  /**
   * The repository is set before the event bus; each call takes a fresh value from its provider.
   */
  @Override
  public void injectMembers(ChangeStageViewModel instance) {
    injectStagesRepository(instance, stagesRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * These write the package-visible fields directly, so the fields cannot be private.
   */
  public static void injectStagesRepository(ChangeStageViewModel instance,
      StagesRepository stagesRepository) {
    instance.stagesRepository = stagesRepository;
  }

  public static void injectEventBus(ChangeStageViewModel instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
