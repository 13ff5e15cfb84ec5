/*
 * Dagger MembersInjector for PayOrderApiModel: injectMembers asks the Provider for an AppSettings
 * on every call and assigns it to mAppSettings. injectMAppSettings lets a caller assign a given
 * instance directly. The field it writes is package-private, so this class has to stay in
 * PayOrderApiModel's package.
 */
package com.bridevan.mobile.crm.model.api;

import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderApiModel_MembersInjector implements MembersInjector<PayOrderApiModel> {
  private final Provider<AppSettings> mAppSettingsProvider;

  public PayOrderApiModel_MembersInjector(Provider<AppSettings> mAppSettingsProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<PayOrderApiModel> create(
      Provider<AppSettings> mAppSettingsProvider) {
    return new PayOrderApiModel_MembersInjector(mAppSettingsProvider);
  }

  @Override
  public void injectMembers(PayOrderApiModel instance) {
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMAppSettings(PayOrderApiModel instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
