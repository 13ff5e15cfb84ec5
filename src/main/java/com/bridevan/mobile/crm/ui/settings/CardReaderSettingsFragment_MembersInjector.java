/*
 * Fills the two injected fields of CardReaderSettingsFragment. injectMembers pulls a fresh value
 * from each provider and hands it to a static setter. The setters write the fields directly, so
 * analytics and permissionsManager must not be private.
 */
package com.bridevan.mobile.crm.ui.settings;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderSettingsFragment_MembersInjector implements MembersInjector<CardReaderSettingsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public CardReaderSettingsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<CardReaderSettingsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new CardReaderSettingsFragment_MembersInjector(
        analyticsProvider, permissionsManagerProvider);
  }

  @Override
  public void injectMembers(CardReaderSettingsFragment instance) {
    // Each call to injectMembers asks the providers again. The provider decides whether a shared
    // or new instance comes back.
    injectAnalytics(instance, analyticsProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Public static, so a caller can set this field without building an injector.
   */
  public static void injectAnalytics(CardReaderSettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPermissionsManager(
      CardReaderSettingsFragment instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
