/*
 * Sets the two @Inject fields of a TokenRefreshingXMLRPCClient, infOAuthClient and analytics, from
 * Dagger providers, fetching a new value from each provider every time injectMembers runs.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRefreshingXMLRPCClient_MembersInjector implements MembersInjector<TokenRefreshingXMLRPCClient> {
  private final Provider<InfOAuthClient> infOAuthClientProvider;
  private final Provider<Analytics> analyticsProvider;

  public TokenRefreshingXMLRPCClient_MembersInjector(
      Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> analyticsProvider) {
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TokenRefreshingXMLRPCClient> create(
      Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> analyticsProvider) {
    return new TokenRefreshingXMLRPCClient_MembersInjector(infOAuthClientProvider, analyticsProvider);
  }

  /**
   * Assigns infOAuthClient before analytics, so if the OAuth provider throws, neither field is
   * set.
   */
  @Override
  public void injectMembers(TokenRefreshingXMLRPCClient instance) {
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, which is why this injector must
   * live in the client's package; they can also be called without a provider.
   */
  public static void injectInfOAuthClient(TokenRefreshingXMLRPCClient instance,
      InfOAuthClient infOAuthClient) {
    instance.infOAuthClient = infOAuthClient;
  }

  public static void injectAnalytics(TokenRefreshingXMLRPCClient instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
