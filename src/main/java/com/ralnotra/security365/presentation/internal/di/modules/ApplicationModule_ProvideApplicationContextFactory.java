/*
 * Adapts ApplicationModule.provideApplicationContext() to Dagger's Factory interface so components
 * can request the Context, with get() refusing a null result.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context held by the module.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // The assert only runs when the JVM has assertions enabled, so a null module can otherwise get
    // past this point and fail later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideApplicationContext()}.
   */
  public static Context proxyProvideApplicationContext(ApplicationModule instance) {
    // Calls the module method directly and, unlike get(), does no null check.
    return instance.provideApplicationContext();
  }
}
