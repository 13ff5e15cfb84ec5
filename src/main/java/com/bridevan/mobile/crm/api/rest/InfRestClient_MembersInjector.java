/*
 * Fills the two package-private @Inject fields of InfRestClient, infOAuthClient and analytics,
 * under Dagger's MembersInjector contract. injectMembers asks each provider for a value on every
 * call and passes it to the static setters. Those setters can also be called on their own. The
 * class lives in the same package so that it can write those fields.
 */
package com.bridevan.mobile.crm.api.rest;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfRestClient_MembersInjector implements MembersInjector<InfRestClient> {
  private final Provider<InfOAuthClient> infOAuthClientProvider;
  private final Provider<Analytics> analyticsProvider;

  public InfRestClient_MembersInjector(Provider<InfOAuthClient> infOAuthClientProvider,
      Provider<Analytics> analyticsProvider) {
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InfRestClient> create(Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> analyticsProvider) {
      return new InfRestClient_MembersInjector(infOAuthClientProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InfRestClient instance) {
    // Both providers are read again for each instance, so provider scoping decides whether clients
    // share one InfOAuthClient.
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectInfOAuthClient(InfRestClient instance, InfOAuthClient infOAuthClient) {
    instance.infOAuthClient = infOAuthClient;
  }

  public static void injectAnalytics(InfRestClient instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
