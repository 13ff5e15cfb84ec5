/*
 * Adapts SnapModule's provider method to Dagger's Factory interface. Both get() and the static
 * provideCardUploadManager call the module's method and pass the result through
 * Preconditions.checkNotNull. A null return therefore fails at once with the given message, and a
 * usable upload manager is never handed out as null.
 */
package com.bridevan.mobile.crm.ui.snap;

import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnapModule_ProvideCardUploadManagerFactory implements Factory<CardUploadManager> {
  private final SnapModule module;

  public SnapModule_ProvideCardUploadManagerFactory(SnapModule module) {
    this.module = module;
  }

  @Override
  public CardUploadManager get() {
    return provideCardUploadManager(module);
  }

  public static SnapModule_ProvideCardUploadManagerFactory create(SnapModule module) {
    return new SnapModule_ProvideCardUploadManagerFactory(module);
  }

  public static CardUploadManager provideCardUploadManager(SnapModule instance) {
    return Preconditions.checkNotNull(instance.provideCardUploadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
