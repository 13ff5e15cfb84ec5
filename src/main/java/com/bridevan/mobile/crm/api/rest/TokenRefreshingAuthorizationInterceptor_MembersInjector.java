/*
 * Sets the package-private infOAuthClient and analytics fields of
 * TokenRefreshingAuthorizationInterceptor under Dagger's MembersInjector contract. injectMembers
 * takes one value from each provider per call and routes it through the static setters, which also
 * work without an injector instance. Within injectMembers the OAuth client is always set before
 * analytics.
 */
package com.bridevan.mobile.crm.api.rest;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRefreshingAuthorizationInterceptor_MembersInjector implements MembersInjector<TokenRefreshingAuthorizationInterceptor> {
  private final Provider<InfOAuthClient> infOAuthClientProvider;
  private final Provider<Analytics> analyticsProvider;

  public TokenRefreshingAuthorizationInterceptor_MembersInjector(Provider<InfOAuthClient> infOAuthClientProvider,
      Provider<Analytics> analyticsProvider) {
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TokenRefreshingAuthorizationInterceptor> create(Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> analyticsProvider) {
      return new TokenRefreshingAuthorizationInterceptor_MembersInjector(infOAuthClientProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TokenRefreshingAuthorizationInterceptor instance) {
    // Providers are read on every injection, so whether interceptors share one InfOAuthClient
    // depends on how that provider is scoped.
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectInfOAuthClient(TokenRefreshingAuthorizationInterceptor instance, InfOAuthClient infOAuthClient) {
    instance.infOAuthClient = infOAuthClient;
  }

  public static void injectAnalytics(TokenRefreshingAuthorizationInterceptor instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
