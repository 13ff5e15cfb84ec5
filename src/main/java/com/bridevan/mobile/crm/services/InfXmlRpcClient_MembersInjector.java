/*
 * Dagger members injector with a single provider: injectMembers takes one InfOAuthClient from it
 * and writes it into the target's infOAuthClient field, which must be visible within this package.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.mobile.crm.auth.InfOAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfXmlRpcClient_MembersInjector implements MembersInjector<InfXmlRpcClient> {
  private final Provider<InfOAuthClient> infOAuthClientProvider;

  public InfXmlRpcClient_MembersInjector(Provider<InfOAuthClient> infOAuthClientProvider) {
    this.infOAuthClientProvider = infOAuthClientProvider;
  }

  public static MembersInjector<InfXmlRpcClient> create(
      Provider<InfOAuthClient> infOAuthClientProvider) {
    return new InfXmlRpcClient_MembersInjector(infOAuthClientProvider);
  }

  @Override
  public void injectMembers(InfXmlRpcClient instance) {
    // A fresh get on every call; the provider decides whether instances are shared.
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
  }

  public static void injectInfOAuthClient(
      InfXmlRpcClient instance, InfOAuthClient infOAuthClient) {
    instance.infOAuthClient = infOAuthClient;
  }
}
