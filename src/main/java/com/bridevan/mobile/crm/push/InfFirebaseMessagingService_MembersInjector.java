/*
 * Dagger members injector that fills InfFirebaseMessagingService's eventBus field from a
 * Provider<RxEventBus>. It sets only that field. The inherited application field is filled by the
 * parent's own injection, which the service's constructors trigger first.
 */
package com.bridevan.mobile.crm.push;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfFirebaseMessagingService_MembersInjector implements MembersInjector<InfFirebaseMessagingService> {
  private final Provider<RxEventBus> eventBusProvider;

  public InfFirebaseMessagingService_MembersInjector(Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<InfFirebaseMessagingService> create(
      Provider<RxEventBus> eventBusProvider) {
    return new InfFirebaseMessagingService_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(InfFirebaseMessagingService instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(InfFirebaseMessagingService instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
