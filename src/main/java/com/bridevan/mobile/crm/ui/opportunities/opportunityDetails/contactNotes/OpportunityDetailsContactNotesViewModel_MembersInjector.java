/*
 * Injects both repositories into OpportunityDetailsContactNotesViewModel. injectMembers asks each
 * provider for an instance and assigns it to the matching package-visible field, the contacts
 * repository first and then the contact notes repository. The static create method builds the
 * injector from the two providers, and the static per-field methods let a caller set a single
 * field directly.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes;

import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityDetailsContactNotesViewModel_MembersInjector implements MembersInjector<OpportunityDetailsContactNotesViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ContactNotesRepository> contactNotesRepositoryProvider;

  public OpportunityDetailsContactNotesViewModel_MembersInjector(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactNotesRepository> contactNotesRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.contactNotesRepositoryProvider = contactNotesRepositoryProvider;
  }

  public static MembersInjector<OpportunityDetailsContactNotesViewModel> create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactNotesRepository> contactNotesRepositoryProvider) {
    return new OpportunityDetailsContactNotesViewModel_MembersInjector(contactsRepositoryProvider, contactNotesRepositoryProvider);
  }

  @Override
  public void injectMembers(OpportunityDetailsContactNotesViewModel instance) {
    // Each injectMembers call does a fresh get() on both providers, so whether instances are
    // shared depends on how the providers are scoped.
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectContactNotesRepository(instance, contactNotesRepositoryProvider.get());
  }

  public static void injectContactsRepository(OpportunityDetailsContactNotesViewModel instance,
      ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }

  public static void injectContactNotesRepository(OpportunityDetailsContactNotesViewModel instance,
      ContactNotesRepository contactNotesRepository) {
    instance.contactNotesRepository = contactNotesRepository;
  }
}
