/*
 * Fills the infApiClient field of an XmlRpcApiKeyTask with a client taken from the given Provider.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XmlRpcApiKeyTask_MembersInjector implements MembersInjector<XmlRpcApiKeyTask> {
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public XmlRpcApiKeyTask_MembersInjector(Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<XmlRpcApiKeyTask> create(Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new XmlRpcApiKeyTask_MembersInjector(infApiClientProvider);
  }

  @Override
  public void injectMembers(XmlRpcApiKeyTask instance) {  
    // The Provider is asked for a client on each injection, and the result is set directly on the
    // task's field.
    injectInfApiClient(instance, infApiClientProvider.get());
  }

  public static void injectInfApiClient(XmlRpcApiKeyTask instance, InfXmlRpcClient infApiClient) {  
    instance.infApiClient = infApiClient;
  }
}
