/*
 * Builds a new LogoutPresenter for dependency injection on each get call, using one provider for
 * the logout use case.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LogoutPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Checked only when Java assertions are enabled.
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutPresenter get() {
    return new LogoutPresenter(logoutUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<LogoutPresenter> create(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogoutPresenter_Factory(logoutUseCaseProvider);
  }
}
