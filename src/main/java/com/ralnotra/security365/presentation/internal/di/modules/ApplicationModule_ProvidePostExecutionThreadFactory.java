/*
 * Supplies a PostExecutionThread by fetching a UIThread from the stored provider and passing it
 * through ApplicationModule.providePostExecutionThread on each get(), throwing if the module gives
 * back null.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.presentation.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PostExecutionThread by passing the provider's UIThread to the module method.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory
  implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this assert is skipped when assertions are disabled, leaving a
    // null provider to fail at the first get().
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // No memoisation: two calls mean two provider lookups and two module calls.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePostExecutionThread(UIThread)}.
   */
  public static PostExecutionThread proxyProvidePostExecutionThread(
      ApplicationModule instance,
      UIThread uiThread) {
    // Passes the given UIThread straight to the module, with no null check on the result.
    return instance.providePostExecutionThread(uiThread);
  }
}
