/*
 * Fills the injected fields of the contact row's view model. Each instance holds one Provider per
 * dependency. injectMembers asks every provider for a value on each call and writes it through the
 * matching static inject method, in the order event bus, call manager, repository, analytics. The
 * static methods assign the package-visible fields directly, so callers that already hold a value
 * can also use them.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are fixed at construction. One injector can fill many view models, and each fill
 * gets whatever its providers return at that moment.
 */
public final class OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector implements MembersInjector<OpportunityDetailsGeneralContactInfoListItemViewModel> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<PhoneCallManager> phoneCallManagerProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<PhoneCallManager> phoneCallManagerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.phoneCallManagerProvider = phoneCallManagerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OpportunityDetailsGeneralContactInfoListItemViewModel> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<PhoneCallManager> phoneCallManagerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector(eventBusProvider, phoneCallManagerProvider, contactsRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OpportunityDetailsGeneralContactInfoListItemViewModel instance) {
    // Each get happens here, so a provider that fails stops the fill and leaves the later fields
    // unset.
    injectEventBus(instance, eventBusProvider.get());
    injectPhoneCallManager(instance, phoneCallManagerProvider.get());
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectEventBus(OpportunityDetailsGeneralContactInfoListItemViewModel instance, RxEventBus eventBus) {
    // Writes straight to the field without going through a setter, which is why the field cannot
    // be private.
    instance.eventBus = eventBus;
  }

  public static void injectPhoneCallManager(OpportunityDetailsGeneralContactInfoListItemViewModel instance, PhoneCallManager phoneCallManager) {
    instance.phoneCallManager = phoneCallManager;
  }

  public static void injectContactsRepository(OpportunityDetailsGeneralContactInfoListItemViewModel instance, ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }

  public static void injectAnalytics(OpportunityDetailsGeneralContactInfoListItemViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
