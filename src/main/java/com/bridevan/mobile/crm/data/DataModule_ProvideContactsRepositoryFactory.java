/*
 * Dagger factory producing ContactsRepository: it keeps the DataModule and an InfApplication
 * provider. get() resolves the application and passes it to the static provide method, which calls
 * the module and throws NullPointerException with a fixed message if the module returns null.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final DataModule module;

  private final Provider<InfApplication> applicationProvider;

  public DataModule_ProvideContactsRepositoryFactory(DataModule module,
      Provider<InfApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactsRepository get() {
    // Each call asks the provider again and calls the module again; this factory keeps no instance
    // itself.
    return provideContactsRepository(module, applicationProvider.get());
  }

  public static DataModule_ProvideContactsRepositoryFactory create(DataModule module,
      Provider<InfApplication> applicationProvider) {
    return new DataModule_ProvideContactsRepositoryFactory(module, applicationProvider);
  }

  public static ContactsRepository provideContactsRepository(DataModule instance,
      InfApplication application) {
    return Preconditions.checkNotNull(instance.provideContactsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
