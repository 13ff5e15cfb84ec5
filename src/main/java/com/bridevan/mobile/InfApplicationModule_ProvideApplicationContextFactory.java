/*
 * Turns the module's application-context method into a Dagger Factory. Each get() asks the held
 * module for a Context again and refuses a null result, so this class never caches or substitutes
 * a value.
 */
package com.bridevan.mobile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final InfApplicationModule module;

  public InfApplicationModule_ProvideApplicationContextFactory(InfApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static InfApplicationModule_ProvideApplicationContextFactory create(
      InfApplicationModule module) {
    return new InfApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(InfApplicationModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
