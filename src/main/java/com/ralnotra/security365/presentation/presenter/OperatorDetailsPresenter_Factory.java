/*
 * Builds OperatorDetailsPresenter objects for dependency injection from three providers, one for
 * each constructor parameter. It asks each provider for a value anew on every get. create offers
 * the same construction behind the Factory interface.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.DeleteOperatorUseCase;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorDetailsPresenter_Factory implements Factory<OperatorDetailsPresenter> {
  private final Provider<DeleteOperatorUseCase> deleteOperatorUseCaseProvider;

  private final Provider<OperatorModelDataMapper> operatorModelDataMapperProvider;

  private final Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  public OperatorDetailsPresenter_Factory(
      Provider<DeleteOperatorUseCase> deleteOperatorUseCaseProvider,
      Provider<OperatorModelDataMapper> operatorModelDataMapperProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    // These null checks run only when assertions are enabled. Without them, a null provider is
    // kept and only fails when get is called.
    assert deleteOperatorUseCaseProvider != null;
    this.deleteOperatorUseCaseProvider = deleteOperatorUseCaseProvider;
    assert operatorModelDataMapperProvider != null;
    this.operatorModelDataMapperProvider = operatorModelDataMapperProvider;
    assert baseResponseModelDataMapperProvider != null;
    this.baseResponseModelDataMapperProvider = baseResponseModelDataMapperProvider;
  }

  /**
   * Creates a new presenter on each call, passing the use case, then the operator mapper, then the
   * response mapper, matching the constructor's parameter order.
   */
  @Override
  public OperatorDetailsPresenter get() {
    return new OperatorDetailsPresenter(
        deleteOperatorUseCaseProvider.get(),
        operatorModelDataMapperProvider.get(),
        baseResponseModelDataMapperProvider.get());
  }

  /**
   * A static entry point equal to the constructor, typed as Factory so callers need only the
   * interface.
   */
  public static Factory<OperatorDetailsPresenter> create(
      Provider<DeleteOperatorUseCase> deleteOperatorUseCaseProvider,
      Provider<OperatorModelDataMapper> operatorModelDataMapperProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    return new OperatorDetailsPresenter_Factory(
        deleteOperatorUseCaseProvider,
        operatorModelDataMapperProvider,
        baseResponseModelDataMapperProvider);
  }
}
