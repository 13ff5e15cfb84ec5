/*
 * Sets the search view model's service field from a provider. injectMembers asks the provider on
 * each call and assigns the value through the static injectService, which can also set the field
 * on its own.
 */
package com.bridevan.mobile.crm.ui.opportunities.search;

import com.bridevan.mobile.crm.services.BridevanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesSearchViewModel_MembersInjector implements MembersInjector<OpportunitiesSearchViewModel> {
  private final Provider<BridevanService> serviceProvider;

  public OpportunitiesSearchViewModel_MembersInjector(
      Provider<BridevanService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OpportunitiesSearchViewModel> create(
      Provider<BridevanService> serviceProvider) {
    return new OpportunitiesSearchViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OpportunitiesSearchViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(OpportunitiesSearchViewModel instance, BridevanService service) {
    instance.service = service;
  }
}
