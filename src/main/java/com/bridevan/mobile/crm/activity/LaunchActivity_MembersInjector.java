/*
 * Dagger members injector that writes an InfApplication taken from a provider into
 * LaunchActivity's package-private application field.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.InfApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<InfApplication> applicationProvider;

  public LaunchActivity_MembersInjector(Provider<InfApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<InfApplication> applicationProvider) {
    return new LaunchActivity_MembersInjector(applicationProvider);}

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The provider is asked once for each injected activity, and its result is assigned by the
    // static injectApplication.
    injectApplication(instance, applicationProvider.get());
    }

  public static void injectApplication(LaunchActivity instance, InfApplication application) {
    instance.application = application;}
}
