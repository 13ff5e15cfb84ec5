/*
 * Implements Dagger's MembersInjector for ContactDetailPhoneEntryHandler by assigning its
 * package-visible phoneCallManager field from a Provider. create only wraps the provider.
 * injectMembers requests an instance from it on each call, and the static injectPhoneCallManager
 * does the assignment, so it can also be called directly.
 */
package com.bridevan.mobile.crm.activity.contact;

import com.bridevan.mobile.crm.communication.PhoneCallManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailPhoneEntryHandler_MembersInjector implements MembersInjector<ContactDetailPhoneEntryHandler> {
  private final Provider<PhoneCallManager> phoneCallManagerProvider;

  public ContactDetailPhoneEntryHandler_MembersInjector(Provider<PhoneCallManager> phoneCallManagerProvider) {
    this.phoneCallManagerProvider = phoneCallManagerProvider;
  }

  public static MembersInjector<ContactDetailPhoneEntryHandler> create(Provider<PhoneCallManager> phoneCallManagerProvider) {
    return new ContactDetailPhoneEntryHandler_MembersInjector(phoneCallManagerProvider);
  }

  @Override
  public void injectMembers(ContactDetailPhoneEntryHandler instance) {
    injectPhoneCallManager(instance, phoneCallManagerProvider.get());
  }

  public static void injectPhoneCallManager(ContactDetailPhoneEntryHandler instance, PhoneCallManager phoneCallManager) {
    instance.phoneCallManager = phoneCallManager;
  }
}
