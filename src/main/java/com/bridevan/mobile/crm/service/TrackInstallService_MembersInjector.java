/*
 * Dagger members injector that, on each injectMembers call, takes one CardReaderService from its
 * provider and writes it into TrackInstallService's package-private service field. The static
 * injectService can also set that field directly.
 */
package com.bridevan.mobile.crm.service;

import com.bridevan.mobile.crm.services.CardReaderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackInstallService_MembersInjector implements MembersInjector<TrackInstallService> {
 private final Provider<CardReaderService> serviceProvider;

  public TrackInstallService_MembersInjector(Provider<CardReaderService> serviceProvider) {  
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TrackInstallService> create(Provider<CardReaderService> serviceProvider) {  
      return new TrackInstallService_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(TrackInstallService instance) {  
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(TrackInstallService instance, CardReaderService service) {  
    instance.service = service;
  }
}
