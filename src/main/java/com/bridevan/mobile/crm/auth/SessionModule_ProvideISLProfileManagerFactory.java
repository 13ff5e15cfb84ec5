/*
 * Dagger factory that delegates to the module's profile-manager method. It rejects a null result,
 * so callers always receive an instance.
 */
package com.bridevan.mobile.crm.auth;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideISLProfileManagerFactory implements Factory<ISLProfileManager> {
   private final SessionModule module;

   public SessionModule_ProvideISLProfileManagerFactory(SessionModule module) {
      this.module = module;
   }

   @Override
   public ISLProfileManager get() {
      return provideISLProfileManager(module);
   }

   public static SessionModule_ProvideISLProfileManagerFactory create(SessionModule module) {
      return new SessionModule_ProvideISLProfileManagerFactory(module);
   }

   public static ISLProfileManager provideISLProfileManager(SessionModule module) {
      // checkNotNull throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(
          module.provideISLProfileManager(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
