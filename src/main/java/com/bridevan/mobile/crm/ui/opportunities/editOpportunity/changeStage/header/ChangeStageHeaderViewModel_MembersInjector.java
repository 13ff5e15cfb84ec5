/*
 * Sets the Resources field of a ChangeStageHeaderViewModel. A Provider is held from construction
 * or create. injectMembers takes one Resources value from it and hands it to injectResources,
 * which assigns the field directly.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.header;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStageHeaderViewModel_MembersInjector implements MembersInjector<ChangeStageHeaderViewModel> {
  private final Provider<Resources> resourcesProvider;

  public ChangeStageHeaderViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ChangeStageHeaderViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ChangeStageHeaderViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ChangeStageHeaderViewModel instance) {
    // The header view model reads this field in its own constructor right after calling inject, so
    // the assignment has to finish inside that inject call.
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(ChangeStageHeaderViewModel instance, Resources resources) {
    instance.resources = resources;
  }
}
