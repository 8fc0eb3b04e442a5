/*
 * Provides a ThreadExecutor by taking a JobExecutor from the stored provider and passing it
 * through ApplicationModule.provideThreadExecutor on each get(), rejecting a null result with
 * NullPointerException.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.executor.JobExecutor;
import com.ralnotra.security365.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ThreadExecutor by passing the provider's JobExecutor to the module method.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory
  implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * Queried per get(); the JobExecutor binding's scope decides whether every caller gets the same
   * executor.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // This factory stores no executor, so two calls repeat the lookup and the module call.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideThreadExecutor(JobExecutor)}.
   */
  public static ThreadExecutor proxyProvideThreadExecutor(
      ApplicationModule instance,
      JobExecutor jobExecutor) {
    // Returns the module's result for the given JobExecutor without the null check.
    return instance.provideThreadExecutor(jobExecutor);
  }
}
