/*
 * Exposes CommunicationModule.providesMapManager as a Factory: get() delegates to the static
 * providesMapManager, which calls the module method and fails on null.
 */
package com.bridevan.mobile.crm.communication;

import com.bridevan.mobile.crm.communication.maps.MapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationModule_ProvidesMapManagerFactory implements Factory<MapManager> {
  private final CommunicationModule module;

  public CommunicationModule_ProvidesMapManagerFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public MapManager get() {
    // Each call reaches the module again and gets whatever MapManager it builds then.
    return providesMapManager(module);
  }

  public static CommunicationModule_ProvidesMapManagerFactory create(CommunicationModule module) {
    return new CommunicationModule_ProvidesMapManagerFactory(module);
  }

  /**
   * Shared by get() and by callers that hold only the module; a null return makes checkNotNull
   * throw with the message below.
   */
  public static MapManager providesMapManager(CommunicationModule instance) {
    return Preconditions.checkNotNull(instance.providesMapManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
