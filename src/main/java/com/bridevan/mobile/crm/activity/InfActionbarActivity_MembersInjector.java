/*
 * Dagger members injector that sets InfActionbarActivity's package-private eventBus field from a
 * provider. The create factory builds it, and injectMembers takes one RxEventBus from the provider
 * on each call.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfActionbarActivity_MembersInjector implements MembersInjector<InfActionbarActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  public InfActionbarActivity_MembersInjector(Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<InfActionbarActivity> create(Provider<RxEventBus> eventBusProvider) {
    return new InfActionbarActivity_MembersInjector(eventBusProvider);}

  @Override
  public void injectMembers(InfActionbarActivity instance) {
    // Whether each injection gets the same bus depends on the provider's scope.
    injectEventBus(instance, eventBusProvider.get());
    }

  public static void injectEventBus(InfActionbarActivity instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;}
}
