/*
 * Sets the three injected fields of ReviewFragment from Dagger providers. injectMembers takes one
 * instance from each provider and passes it to the matching static setter, in the order realm
 * manager, analytics, upload manager. Each static setter can also be called alone to set a single
 * field. The setters write the fragment's package-visible fields directly.
 */
package com.bridevan.mobile.crm.ui.snap.review;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CardUploadManager> uploadManagerProvider;

  public ReviewFragment_MembersInjector(
      Provider<RealmManager> realmManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CardUploadManager> uploadManagerProvider) {
    this.realmManagerProvider = realmManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<ReviewFragment> create(
      Provider<RealmManager> realmManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CardUploadManager> uploadManagerProvider) {
    return new ReviewFragment_MembersInjector(
        realmManagerProvider, analyticsProvider, uploadManagerProvider);
  }

  /**
   * Each call asks the providers again; whether the fragment gets a shared or a fresh object
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(ReviewFragment instance) {
    injectRealmManager(instance, realmManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUploadManager(instance, uploadManagerProvider.get());
  }

  public static void injectRealmManager(ReviewFragment instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectAnalytics(ReviewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUploadManager(
      ReviewFragment instance, CardUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
