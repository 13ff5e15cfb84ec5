/*
 * Sets InfOAuthClient's three @Inject fields from providers, pulling one instance from each
 * provider per injectMembers call. The fields are package-visible, so this same-package class
 * assigns them directly. The static inject methods let a caller set each field individually,
 * bypassing the providers.
 */
package com.bridevan.mobile.crm.auth;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfOAuthClient_MembersInjector implements MembersInjector<InfOAuthClient> {
   private final Provider<InfApplication> applicationProvider;
   private final Provider<ISLProfileManager> islProfileManagerProvider;
   private final Provider<Analytics> analyticsProvider;

   public InfOAuthClient_MembersInjector(Provider<InfApplication> applicationProvider, Provider<ISLProfileManager> islProfileManagerProvider, Provider<Analytics> analyticsProvider) {
      this.applicationProvider = applicationProvider;
      this.islProfileManagerProvider = islProfileManagerProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static MembersInjector<InfOAuthClient> create(Provider<InfApplication> applicationProvider, Provider<ISLProfileManager> islProfileManagerProvider, Provider<Analytics> analyticsProvider) {
      return new InfOAuthClient_MembersInjector(applicationProvider, islProfileManagerProvider, analyticsProvider);
   }

   @Override
   public void injectMembers(InfOAuthClient instance) {
      // Assigns application, then the profile manager, then analytics; the client's constructor
      // needs the profile manager set before its restore runs.
      injectApplication(instance, applicationProvider.get());
      injectIslProfileManager(instance, islProfileManagerProvider.get());
      injectAnalytics(instance, analyticsProvider.get());
   }

   public static void injectApplication(InfOAuthClient instance, InfApplication application) {
      instance.application = application;
   }

   public static void injectIslProfileManager(InfOAuthClient instance, ISLProfileManager islProfileManager) {
      instance.islProfileManager = islProfileManager;
   }

   public static void injectAnalytics(InfOAuthClient instance, Analytics analytics) {
      instance.analytics = analytics;
   }
}
