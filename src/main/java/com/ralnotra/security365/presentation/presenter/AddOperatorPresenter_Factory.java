/*
 * Supplies AddOperatorPresenter instances to Dagger. Each get() draws one CreateOperatorUseCase
 * and one OperatorModelDataMapper from the two held providers and passes them to the constructor
 * in that order. The static create method wraps the same constructor.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.CreateOperatorUseCase;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOperatorPresenter_Factory implements Factory<AddOperatorPresenter> {
  private final Provider<CreateOperatorUseCase> createOperatorUseCaseProvider;
  private final Provider<OperatorModelDataMapper> mOperatorModelDataMapperProvider;

  public AddOperatorPresenter_Factory(Provider<CreateOperatorUseCase> createOperatorUseCaseProvider, Provider<OperatorModelDataMapper> mOperatorModelDataMapperProvider) {
    // Checked only when Java assertions are enabled; with them off, a null provider surfaces as a
    // NullPointerException in get().
    assert createOperatorUseCaseProvider != null;
    this.createOperatorUseCaseProvider = createOperatorUseCaseProvider;
    assert mOperatorModelDataMapperProvider != null;
    this.mOperatorModelDataMapperProvider = mOperatorModelDataMapperProvider;
  }

  @Override
  public AddOperatorPresenter get() {
    // Argument order must match the presenter constructor: use case first, mapper second.
    return new AddOperatorPresenter(createOperatorUseCaseProvider.get(), mOperatorModelDataMapperProvider.get());
  }

  public static Factory<AddOperatorPresenter> create(Provider<CreateOperatorUseCase> createOperatorUseCaseProvider
      , Provider<OperatorModelDataMapper> mOperatorModelDataMapperProvider) {
    return new AddOperatorPresenter_Factory(createOperatorUseCaseProvider, mOperatorModelDataMapperProvider);
  }
}
