/*
 * Implements Dagger's MembersInjector for ContactDetailEmailEntryHandler by assigning its
 * package-visible emailManager field from a Provider. create only wraps the provider.
 * injectMembers asks the provider for an instance on every call, so whether the manager is shared
 * depends on the provider.
 */
package com.bridevan.mobile.crm.activity.contact;

import com.bridevan.mobile.crm.communication.email.EmailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailEmailEntryHandler_MembersInjector implements MembersInjector<ContactDetailEmailEntryHandler> {
  private final Provider<EmailManager> emailManagerProvider;

  public ContactDetailEmailEntryHandler_MembersInjector(Provider<EmailManager> emailManagerProvider) {
    this.emailManagerProvider = emailManagerProvider;
  }

  public static MembersInjector<ContactDetailEmailEntryHandler> create(Provider<EmailManager> emailManagerProvider) {
    return new ContactDetailEmailEntryHandler_MembersInjector(emailManagerProvider);
  }

  @Override
  public void injectMembers(ContactDetailEmailEntryHandler instance) {
    injectEmailManager(instance, emailManagerProvider.get());
  }

  public static void injectEmailManager(ContactDetailEmailEntryHandler instance, EmailManager emailManager) {
    // Direct assignment works because the field is not private.
    instance.emailManager = emailManager;
  }
}
