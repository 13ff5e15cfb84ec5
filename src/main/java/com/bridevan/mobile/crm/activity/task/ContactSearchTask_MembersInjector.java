/*
 * Fills the two injected fields of a ContactSearchTask, its application reference and its remote
 * client, from providers. The constructor and create only store the providers; each injectMembers
 * call asks each provider for a value at that moment and writes it straight into the task's
 * package-visible fields through the static helpers, which can also be called on their own with
 * ready values.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSearchTask_MembersInjector implements MembersInjector<ContactSearchTask> {
  private final Provider<InfApplication> mInfApplicationProvider;
  private final Provider<InfXmlRpcClient> infApiClientProvider;

  public ContactSearchTask_MembersInjector(Provider<InfApplication> mInfApplicationProvider, Provider<InfXmlRpcClient> infApiClientProvider) {  
    this.mInfApplicationProvider = mInfApplicationProvider;
    this.infApiClientProvider = infApiClientProvider;
  }

  public static MembersInjector<ContactSearchTask> create(Provider<InfApplication> mInfApplicationProvider, Provider<InfXmlRpcClient> infApiClientProvider) {  
      return new ContactSearchTask_MembersInjector(mInfApplicationProvider, infApiClientProvider);
  }

  @Override
  public void injectMembers(ContactSearchTask instance) {  
    // Each helper writes a single field, so the order of these two calls does not matter.
    injectMInfApplication(instance, mInfApplicationProvider.get());
    injectInfApiClient(instance, infApiClientProvider.get());
  }
  
  public static void injectMInfApplication(ContactSearchTask instance, InfApplication mInfApplication) {
    instance.mInfApplication = mInfApplication;
  }
  
  public static void injectInfApiClient(ContactSearchTask instance, InfXmlRpcClient infApiClient) {
    instance.infApiClient = infApiClient;
  }
}
