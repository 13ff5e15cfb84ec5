/*
 * Fills CameraFragment's analytics field from a Provider. injectMembers fetches an Analytics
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
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<Analytics> analyticsProvider;

  public CameraFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<Analytics> analyticsProvider) {
    return new CameraFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CameraFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
