/*
 * Assigns the contacts repository field of a GetLocalContactDetailTask from a provider. The
 * constructor and create keep the provider, and each injectMembers call takes one value from it
 * and writes it into the task's package-visible field through the static helper, which can also be
 * called directly with a repository already in hand.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.crm.data.contacts.ContactsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLocalContactDetailTask_MembersInjector implements MembersInjector<GetLocalContactDetailTask> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetLocalContactDetailTask_MembersInjector(Provider<ContactsRepository> contactsRepositoryProvider) {  
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  public static MembersInjector<GetLocalContactDetailTask> create(Provider<ContactsRepository> contactsRepositoryProvider) {  
      return new GetLocalContactDetailTask_MembersInjector(contactsRepositoryProvider);
  }

  @Override
  public void injectMembers(GetLocalContactDetailTask instance) {  
    injectContactsRepository(instance, contactsRepositoryProvider.get());
  }
  
  public static void injectContactsRepository(GetLocalContactDetailTask instance, ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }
}
