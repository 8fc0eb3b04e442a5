/*
 * Exposes ApplicationModule.provideLogoutPresenter as a Factory for LogoutPresenter. get fetches a
 * LogoutUseCase from the provider and passes it to the module, which constructs a new presenter.
 * So on its own, each get yields a fresh presenter. create builds the factory, and the proxy calls
 * the module method with a given use case.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.domain.interactor.LogoutUseCase;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogoutPresenterFactory
  implements Factory<LogoutPresenter> {
  private final ApplicationModule module;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public ApplicationModule_ProvideLogoutPresenterFactory(
      ApplicationModule module, Provider<LogoutUseCase> logoutUseCaseProvider) {
    // The asserts apply only when assertions are enabled; otherwise nulls surface later in get.
    assert module != null;
    this.module = module;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutPresenter get() {
    // The module method never returns null, since it always constructs a presenter, so this check
    // guards against a change to that method.
    return Preconditions.checkNotNull(
        module.provideLogoutPresenter(logoutUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutPresenter> create(
      ApplicationModule module, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new ApplicationModule_ProvideLogoutPresenterFactory(module, logoutUseCaseProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideLogoutPresenter(LogoutUseCase)}.
   */
  public static LogoutPresenter proxyProvideLogoutPresenter(
      ApplicationModule instance,
      LogoutUseCase logoutUseCase) {
    return instance.provideLogoutPresenter(logoutUseCase);
  }
}
