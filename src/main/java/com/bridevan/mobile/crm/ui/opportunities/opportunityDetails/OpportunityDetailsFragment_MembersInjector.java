/*
 * Fills the four contact-action manager fields of an OpportunityDetailsFragment. Each field has
 * its own Provider, supplied through the constructor or create. injectMembers pulls one value from
 * every provider and assigns it with the matching static inject method, which writes directly into
 * the package-private field.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.communication.SmsManager;
import com.bridevan.mobile.crm.communication.email.EmailManager;
import com.bridevan.mobile.crm.communication.maps.MapManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityDetailsFragment_MembersInjector implements MembersInjector<OpportunityDetailsFragment> {
  private final Provider<PhoneCallManager> phoneCallManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<EmailManager> emailManagerProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs, so building
   * the injector creates no managers.
   */
  public OpportunityDetailsFragment_MembersInjector(
      Provider<PhoneCallManager> phoneCallManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<EmailManager> emailManagerProvider,
      Provider<MapManager> mapManagerProvider) {
    this.phoneCallManagerProvider = phoneCallManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.emailManagerProvider = emailManagerProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<OpportunityDetailsFragment> create(
      Provider<PhoneCallManager> phoneCallManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<EmailManager> emailManagerProvider,
      Provider<MapManager> mapManagerProvider) {
    return new OpportunityDetailsFragment_MembersInjector(phoneCallManagerProvider, smsManagerProvider, emailManagerProvider, mapManagerProvider);
  }

  /**
   * Each of the four assignments writes a separate field, so their order does not matter, and
   * every call replaces all four managers.
   */
  @Override
  public void injectMembers(OpportunityDetailsFragment instance) {
    injectPhoneCallManager(instance, phoneCallManagerProvider.get());
    injectSmsManager(instance, smsManagerProvider.get());
    injectEmailManager(instance, emailManagerProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * The static setters let a caller set one field with its own value without building a whole
   * injector.
   */
  public static void injectPhoneCallManager(OpportunityDetailsFragment instance,
      PhoneCallManager phoneCallManager) {
    instance.phoneCallManager = phoneCallManager;
  }

  public static void injectSmsManager(OpportunityDetailsFragment instance, SmsManager smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectEmailManager(OpportunityDetailsFragment instance,
      EmailManager emailManager) {
    instance.emailManager = emailManager;
  }

  public static void injectMapManager(OpportunityDetailsFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
