/*
 * Dagger factory that builds the OAuth client through the module. It pulls the Resources from its
 * provider on every get and rejects a null result.
 */
package com.bridevan.mobile.crm.auth;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvidesInfOAuthClientFactory implements Factory<InfOAuthClient> {
   private final SessionModule module;
   private final Provider<Resources> resourcesProvider;

   public SessionModule_ProvidesInfOAuthClientFactory(SessionModule module, Provider<Resources> resourcesProvider) {
      this.module = module;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public InfOAuthClient get() {
      // Resources are fetched at call time, not captured at construction.
      return providesInfOAuthClient(module, resourcesProvider.get());
   }

   public static SessionModule_ProvidesInfOAuthClientFactory create(SessionModule module, Provider<Resources> resourcesProvider) {
      return new SessionModule_ProvidesInfOAuthClientFactory(module, resourcesProvider);
   }

   public static InfOAuthClient providesInfOAuthClient(SessionModule module, Resources resources) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.providesInfOAuthClient(resources), "Cannot return null from a non-@Nullable @Provides method");
   }
}
