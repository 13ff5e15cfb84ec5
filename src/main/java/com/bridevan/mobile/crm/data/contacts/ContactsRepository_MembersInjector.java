/*
 * Sets the infApiClient and analytics fields of a ContactsRepository from two providers. The
 * constructor or create keeps both providers. injectMembers takes one value from each on every
 * call and hands it to a static setter that writes the field directly. The setters can also be
 * called on their own with values supplied by the caller.
 */
package com.bridevan.mobile.crm.data.contacts;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsRepository_MembersInjector implements MembersInjector<ContactsRepository> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContactsRepository_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider, Provider<Analytics> analyticsProvider) {
    this.infApiClientProvider = infApiClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ContactsRepository> create(Provider<InfXmlRpcClient> infApiClientProvider, Provider<Analytics> analyticsProvider) {
    return new ContactsRepository_MembersInjector(infApiClientProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ContactsRepository instance) {
    // The client is set before analytics; each provider is asked once per call, so sharing across
    // repositories depends on how the providers are scoped.
    injectInfApiClient(instance, infApiClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectInfApiClient(ContactsRepository instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }

  public static void injectAnalytics(ContactsRepository instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
