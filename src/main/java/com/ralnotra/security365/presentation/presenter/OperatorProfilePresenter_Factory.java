/*
 * Supplies OperatorProfilePresenter instances to dagger: each get() pulls a GetOperatorUseCase
 * from the provider and constructs a new presenter with it; create wraps a provider in a new
 * factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetOperatorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorProfilePresenter_Factory implements Factory<OperatorProfilePresenter> {
  private final Provider<GetOperatorUseCase> getOperatorUseCaseProvider;

  public OperatorProfilePresenter_Factory(
      Provider<GetOperatorUseCase> getOperatorUseCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert getOperatorUseCaseProvider != null;
    this.getOperatorUseCaseProvider = getOperatorUseCaseProvider;
  }

  @Override
  public OperatorProfilePresenter get() {
    return new OperatorProfilePresenter(getOperatorUseCaseProvider.get());
  }

  public static Factory<OperatorProfilePresenter> create(
      Provider<GetOperatorUseCase> getOperatorUseCaseProvider) {
    return new OperatorProfilePresenter_Factory(getOperatorUseCaseProvider);
  }
}
