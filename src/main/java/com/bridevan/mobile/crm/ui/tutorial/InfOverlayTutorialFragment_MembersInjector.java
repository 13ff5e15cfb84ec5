/*
 * Dagger members injector that fills the fragment's mAppSettings field. injectMembers asks the
 * provider for a value on every call and passes it to the static helper, which assigns the
 * package-visible field directly; whether each call yields a new AppSettings depends on the
 * provider's binding.
 */
package com.bridevan.mobile.crm.ui.tutorial;

import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfOverlayTutorialFragment_MembersInjector implements MembersInjector<InfOverlayTutorialFragment> {
  private final Provider<AppSettings> mAppSettingsProvider;

  public InfOverlayTutorialFragment_MembersInjector(Provider<AppSettings> mAppSettingsProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<InfOverlayTutorialFragment> create(
      Provider<AppSettings> mAppSettingsProvider) {
    return new InfOverlayTutorialFragment_MembersInjector(mAppSettingsProvider);
  }

  @Override
  public void injectMembers(InfOverlayTutorialFragment instance) {
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMAppSettings(InfOverlayTutorialFragment instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
