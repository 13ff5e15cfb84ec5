/*
 * Dagger members injector that fills the three package-private injected fields of
 * GetCurrentUserInfoService from providers. The constructor and create only store the providers.
 * injectMembers asks each provider for a value at injection time and assigns it through the static
 * per-field methods, which can also be called on their own to set a single field.
 */
package com.bridevan.mobile.crm.service;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCurrentUserInfoService_MembersInjector implements MembersInjector<GetCurrentUserInfoService> {
 private final Provider<InfXmlRpcClient> infXmlRpcClientProvider;
 private final Provider<ISLProfileManager> islProfileManagerProvider;
 private final Provider<RxEventBus> eventBusProvider;

  public GetCurrentUserInfoService_MembersInjector(Provider<InfXmlRpcClient> infXmlRpcClientProvider, Provider<ISLProfileManager> islProfileManagerProvider, Provider<RxEventBus> eventBusProvider) {  
    this.infXmlRpcClientProvider = infXmlRpcClientProvider;
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GetCurrentUserInfoService> create(Provider<InfXmlRpcClient> infXmlRpcClientProvider, Provider<ISLProfileManager> islProfileManagerProvider, Provider<RxEventBus> eventBusProvider) {  
      return new GetCurrentUserInfoService_MembersInjector(infXmlRpcClientProvider, islProfileManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GetCurrentUserInfoService instance) {  
    // Each call pulls a value from its provider, so whether the service shares instances with
    // other objects depends on how those providers are scoped.
    injectInfXmlRpcClient(instance, infXmlRpcClientProvider.get());
    injectIslProfileManager(instance, islProfileManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectInfXmlRpcClient(GetCurrentUserInfoService instance, InfXmlRpcClient infXmlRpcClient) {  
    // A direct field write, which works because the field is package-private and this class lives
    // in the service's package.
    instance.infXmlRpcClient = infXmlRpcClient;
  }

  public static void injectIslProfileManager(GetCurrentUserInfoService instance, ISLProfileManager islProfileManager) {  
    instance.islProfileManager = islProfileManager;
  }

  public static void injectEventBus(GetCurrentUserInfoService instance, RxEventBus eventBus) {  
    instance.eventBus = eventBus;
  }
}
