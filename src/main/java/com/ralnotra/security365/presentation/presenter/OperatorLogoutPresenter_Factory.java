/*
 * Supplies OperatorLogoutPresenter instances to dagger: each get() call asks the provider for a
 * use case and builds a new presenter around it, while create wraps a provider in a new factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLogoutPresenter_Factory implements Factory<OperatorLogoutPresenter> {
  private final Provider<OperatorLogoutUseCase> logoutUseCaseProvider;

  public OperatorLogoutPresenter_Factory(
      Provider<OperatorLogoutUseCase> logoutUseCaseProvider) {
    // With assertions enabled, a null provider fails here instead of at the first get().
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public OperatorLogoutPresenter get() {
    return new OperatorLogoutPresenter(logoutUseCaseProvider.get());
  }

  public static Factory<OperatorLogoutPresenter> create(
      Provider<OperatorLogoutUseCase> logoutUseCaseProvider) {
    return new OperatorLogoutPresenter_Factory(logoutUseCaseProvider);
  }
}
