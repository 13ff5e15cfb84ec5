/*
 * Dagger members injector: create stores five providers, and each injectMembers call takes one
 * value from every provider and writes it straight into the matching field of the view model,
 * always in the order resources, realm manager, analytics, event bus, upload manager. The static
 * inject methods do one assignment with no provider, so a caller that already holds a value can
 * set a single field. Nothing is cached here; the providers alone decide whether values are shared
 * between view models.
 */
package com.bridevan.mobile.crm.activity.recents.snaps;

import android.content.res.Resources;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the five injected fields of SnapInteractionViewModel from their providers.
 */
public final class SnapInteractionViewModel_MembersInjector implements MembersInjector<SnapInteractionViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<CardUploadManager> uploadManagerProvider;

  public SnapInteractionViewModel_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxEventBus> eventBusProvider,
      Provider<CardUploadManager> uploadManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface; the providers are only
   * stored, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SnapInteractionViewModel> create(
      Provider<Resources> resourcesProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxEventBus> eventBusProvider,
      Provider<CardUploadManager> uploadManagerProvider) {
    return new SnapInteractionViewModel_MembersInjector(
        resourcesProvider,
        realmManagerProvider,
        analyticsProvider,
        eventBusProvider,
        uploadManagerProvider);
  }

  @Override
  public void injectMembers(SnapInteractionViewModel instance) {
    // get() is called once per field on every injection, so injecting the same view model twice
    // asks each provider again and overwrites the earlier values.
    injectResources(instance, resourcesProvider.get());
    injectRealmManager(instance, realmManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUploadManager(instance, uploadManagerProvider.get());
  }

  /**
   * A plain field write with no null check; the target fields must be visible from this package,
   * so they cannot be private.
   */
  public static void injectResources(SnapInteractionViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectRealmManager(
      SnapInteractionViewModel instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectAnalytics(SnapInteractionViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventBus(SnapInteractionViewModel instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUploadManager(
      SnapInteractionViewModel instance, CardUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
