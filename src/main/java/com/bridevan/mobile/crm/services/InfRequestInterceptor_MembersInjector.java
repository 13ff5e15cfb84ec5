/*
 * Dagger members injector for InfRequestInterceptor: injectMembers takes an OAuth client and an
 * Analytics instance from their providers and stores them in the interceptor's non-private fields.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfRequestInterceptor_MembersInjector
    implements MembersInjector<InfRequestInterceptor> {
  /**
   * Read once per injectMembers call, so each interceptor gets whatever instance the provider
   * returns at that moment.
   */
  private final Provider<InfOAuthClient> infOAuthClientProvider;

  private final Provider<Analytics> analyticsProvider;

  public InfRequestInterceptor_MembersInjector(
      Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> analyticsProvider) {
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InfRequestInterceptor> create(
      Provider<InfOAuthClient> infOAuthClientProvider, Provider<Analytics> analyticsProvider) {
    return new InfRequestInterceptor_MembersInjector(infOAuthClientProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InfRequestInterceptor instance) {
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectInfOAuthClient(
      InfRequestInterceptor instance, InfOAuthClient infOAuthClient) {
    // Direct assignment; nothing checks for null.
    instance.infOAuthClient = infOAuthClient;
  }

  public static void injectAnalytics(
      InfRequestInterceptor instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
