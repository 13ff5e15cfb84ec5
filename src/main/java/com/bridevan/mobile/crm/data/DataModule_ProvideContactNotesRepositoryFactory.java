/*
 * Dagger factory that produces a ContactNotesRepository by asking the application provider for an
 * InfApplication and handing it to DataModule's provide method. get() and the static provide
 * method form one path: get() fetches the dependency, and the static method calls the module and
 * rejects a null result.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideContactNotesRepositoryFactory implements Factory<ContactNotesRepository> {
  private final DataModule module;

  private final Provider<InfApplication> applicationProvider;

  public DataModule_ProvideContactNotesRepositoryFactory(DataModule module,
      Provider<InfApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactNotesRepository get() {
    return provideContactNotesRepository(module, applicationProvider.get());
  }

  public static DataModule_ProvideContactNotesRepositoryFactory create(DataModule module,
      Provider<InfApplication> applicationProvider) {
    return new DataModule_ProvideContactNotesRepositoryFactory(module, applicationProvider);
  }

  public static ContactNotesRepository provideContactNotesRepository(DataModule instance,
      InfApplication application) {
    // A null return from the module throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(instance.provideContactNotesRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
