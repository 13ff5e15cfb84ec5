/*
 * Adapts AnalyticsModule to Dagger's Factory interface. get() and the static provideAnalytics both
 * call the module's provideAnalytics, so each call returns a new Analytics.
 */
package com.bridevan.mobile.crm.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module) {  
    this.module = module;
  }

  @Override
  public Analytics get() {  
    return provideAnalytics(module);
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module) {  
    return new AnalyticsModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance) {  
    // Throws with this message if the module returns null. The shown module cannot return null,
    // because it always returns new Analytics().
    return Preconditions.checkNotNull(instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
