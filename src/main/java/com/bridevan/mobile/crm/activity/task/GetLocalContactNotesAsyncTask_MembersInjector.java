/*
 * Supplies the notes repository to a GetLocalContactNotesAsyncTask. Construction and create only
 * keep the provider; injectMembers asks it for one repository per call and stores it in the task's
 * package-visible field through the static helper, which also allows setting a given repository
 * directly without a provider.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLocalContactNotesAsyncTask_MembersInjector implements MembersInjector<GetLocalContactNotesAsyncTask> {
  private final Provider<ContactNotesRepository> contactNotesRepositoryProvider;

  public GetLocalContactNotesAsyncTask_MembersInjector(Provider<ContactNotesRepository> contactNotesRepositoryProvider) {  
    this.contactNotesRepositoryProvider = contactNotesRepositoryProvider;
  }

  public static MembersInjector<GetLocalContactNotesAsyncTask> create(Provider<ContactNotesRepository> contactNotesRepositoryProvider) {  
      return new GetLocalContactNotesAsyncTask_MembersInjector(contactNotesRepositoryProvider);
  }

  @Override
  public void injectMembers(GetLocalContactNotesAsyncTask instance) {  
    // The task has a single injected field, so one provider read completes its injection.
    injectContactNotesRepository(instance, contactNotesRepositoryProvider.get());
  }
  
  public static void injectContactNotesRepository(GetLocalContactNotesAsyncTask instance, ContactNotesRepository contactNotesRepository) {
    instance.contactNotesRepository = contactNotesRepository;
  }
}
