/*
 * Creates OperatorLoginPresenter instances for dependency injection. It holds one provider for the
 * login use case and one for the response mapper, and draws a value from each on every get.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.OperatorLoginUseCase;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLoginPresenter_Factory implements Factory<OperatorLoginPresenter> {
  private final Provider<OperatorLoginUseCase> operatorLoginUseCaseProvider;

  private final Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider;

  public OperatorLoginPresenter_Factory(
      Provider<OperatorLoginUseCase> operatorLoginUseCaseProvider,
      Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside get.
    assert operatorLoginUseCaseProvider != null;
    this.operatorLoginUseCaseProvider = operatorLoginUseCaseProvider;
    assert loginResponseModelDataMapperProvider != null;
    this.loginResponseModelDataMapperProvider = loginResponseModelDataMapperProvider;
  }

  /**
   * Returns a new presenter on each call, with the use case first and the mapper second, as the
   * presenter's constructor expects.
   */
  @Override
  public OperatorLoginPresenter get() {
    return new OperatorLoginPresenter(
        operatorLoginUseCaseProvider.get(), loginResponseModelDataMapperProvider.get());
  }

  /**
   * A static equivalent of the constructor that exposes only the Factory interface to callers.
   */
  public static Factory<OperatorLoginPresenter> create(
      Provider<OperatorLoginUseCase> operatorLoginUseCaseProvider,
      Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider) {
    return new OperatorLoginPresenter_Factory(
        operatorLoginUseCaseProvider, loginResponseModelDataMapperProvider);
  }
}
