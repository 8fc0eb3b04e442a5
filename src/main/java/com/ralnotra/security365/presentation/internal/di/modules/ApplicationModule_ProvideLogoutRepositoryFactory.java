/*
 * Adapts ApplicationModule.provideLogoutRepository into a Factory typed by the domain interface
 * LogoutRepositry. get requests a LogoutDataRepository from the provider, runs it through the
 * module and rejects null. create returns a new factory, and the proxy invokes the module method
 * with a repository the caller passes in.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.LogoutDataRepository;
import com.ralnotra.security365.domain.repository.LogoutRepositry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogoutRepositoryFactory
  implements Factory<LogoutRepositry> {
  private final ApplicationModule module;

  private final Provider<LogoutDataRepository> logoutDataRepositoryProvider;

  public ApplicationModule_ProvideLogoutRepositoryFactory(
      ApplicationModule module, Provider<LogoutDataRepository> logoutDataRepositoryProvider) {
    // Enforced only with assertions enabled; a null otherwise causes a NullPointerException when
    // get runs.
    assert module != null;
    this.module = module;
    assert logoutDataRepositoryProvider != null;
    this.logoutDataRepositoryProvider = logoutDataRepositoryProvider;
  }

  @Override
  public LogoutRepositry get() {
    // Each call re-asks the provider and stores nothing. A null module result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLogoutRepository(logoutDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutRepositry> create(
      ApplicationModule module, Provider<LogoutDataRepository> logoutDataRepositoryProvider) {
    return new ApplicationModule_ProvideLogoutRepositoryFactory(module, logoutDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideLogoutRepository(LogoutDataRepository)}.
   */
  public static LogoutRepositry proxyProvideLogoutRepository(
      ApplicationModule instance,
      LogoutDataRepository logoutDataRepository) {
    // Neither the provider nor the null check is used; the module's result is returned unchanged.
    return instance.provideLogoutRepository(logoutDataRepository);
  }
}
