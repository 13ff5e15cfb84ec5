/*
 * Dagger factory that creates RealmManager from a plain Android Application: get() fetches the
 * Application, and the static provide method calls DataModule.provideRealmManager and throws
 * NullPointerException if it returns null.
 */
package com.bridevan.mobile.crm.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRealmManagerFactory implements Factory<RealmManager> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideRealmManagerFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealmManager get() {
    // Every call builds a new RealmManager, whose constructor also injects its own fields through
    // the application component.
    return provideRealmManager(module, applicationProvider.get());
  }

  public static DataModule_ProvideRealmManagerFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideRealmManagerFactory(module, applicationProvider);
  }

  public static RealmManager provideRealmManager(DataModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideRealmManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
