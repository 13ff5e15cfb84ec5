/*
 * Sets GetRemoteContactNoteAsyncTask's contactNotesRepository field from a stored provider; create
 * or the constructor keeps the provider, and injectMembers applies it.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRemoteContactNoteAsyncTask_MembersInjector implements MembersInjector<GetRemoteContactNoteAsyncTask> {
  private final Provider<ContactNotesRepository> contactNotesRepositoryProvider;

  public GetRemoteContactNoteAsyncTask_MembersInjector(Provider<ContactNotesRepository> contactNotesRepositoryProvider) {
    this.contactNotesRepositoryProvider = contactNotesRepositoryProvider;
  }

  public static MembersInjector<GetRemoteContactNoteAsyncTask> create(Provider<ContactNotesRepository> contactNotesRepositoryProvider) {
    return new GetRemoteContactNoteAsyncTask_MembersInjector(contactNotesRepositoryProvider);
  }

  @Override
  public void injectMembers(GetRemoteContactNoteAsyncTask instance) {
    // Each injectMembers call takes a new get() from the provider, so whether tasks share a
    // repository depends on that provider.
    injectContactNotesRepository(instance, contactNotesRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this class to the task's package.
   */
  public static void injectContactNotesRepository(GetRemoteContactNoteAsyncTask instance, ContactNotesRepository contactNotesRepository) {
    instance.contactNotesRepository = contactNotesRepository;
  }
}
