/*
 * Sets the one injected field of a SettingsFragment, reading the AppSettings provider only when
 * injectMembers is called. The static setter lets callers assign the field directly, which works
 * because both classes share a package.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppSettings> mAppSettingsProvider;

  public SettingsFragment_MembersInjector(Provider<AppSettings> mAppSettingsProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AppSettings> mAppSettingsProvider) {
    return new SettingsFragment_MembersInjector(mAppSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMAppSettings(SettingsFragment instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
