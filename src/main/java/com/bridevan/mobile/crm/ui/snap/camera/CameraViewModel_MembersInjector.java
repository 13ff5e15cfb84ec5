/*
 * Fills CameraViewModel's analytics field from a Provider. injectMembers fetches an Analytics
 * instance on each call and assigns it directly. For that direct assignment to compile, the field
 * must not be private.
 */
package com.bridevan.mobile.crm.ui.snap.camera;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public CameraViewModel_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CameraViewModel> create(Provider<Analytics> analyticsProvider) {
    return new CameraViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CameraViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
