/*
 * Sets the injected InfBuildConfig on a CardReaderSettingsViewModel from its provider. The view
 * model reads this value during construction, so injection has to happen first.
 */
package com.bridevan.mobile.crm.ui.settings;

import com.bridevan.mobile.crm.core.config.InfBuildConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderSettingsViewModel_MembersInjector implements MembersInjector<CardReaderSettingsViewModel> {
  private final Provider<InfBuildConfig> infBuildConfigProvider;

  public CardReaderSettingsViewModel_MembersInjector(Provider<InfBuildConfig> infBuildConfigProvider) {
    this.infBuildConfigProvider = infBuildConfigProvider;
  }

  public static MembersInjector<CardReaderSettingsViewModel> create(Provider<InfBuildConfig> infBuildConfigProvider) {
    return new CardReaderSettingsViewModel_MembersInjector(infBuildConfigProvider);
  }

  @Override
  public void injectMembers(CardReaderSettingsViewModel instance) {
    injectInfBuildConfig(instance, infBuildConfigProvider.get());
  }

  public static void injectInfBuildConfig(CardReaderSettingsViewModel instance, InfBuildConfig infBuildConfig) {
    // A direct field write, so infBuildConfig must stay non-private.
    instance.infBuildConfig = infBuildConfig;
  }
}
