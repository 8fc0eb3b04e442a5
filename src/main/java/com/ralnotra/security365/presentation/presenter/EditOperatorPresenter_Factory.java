/*
 * Supplies EditOperatorPresenter objects for Dagger. The factory stores one provider for
 * UpdateOperatorUseCase and one for OperatorModelDataMapper. get asks each provider for a value
 * and constructs the presenter from the pair. The static create method wraps two providers in a
 * new factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.UpdateOperatorUseCase;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOperatorPresenter_Factory implements Factory<EditOperatorPresenter> {
  private final Provider<UpdateOperatorUseCase> mUpdateOperatorUseCaseProvider;

  private final Provider<OperatorModelDataMapper> mOperatorModelDataMapperProvider;

  public EditOperatorPresenter_Factory(
      Provider<UpdateOperatorUseCase> mUpdateOperatorUseCaseProvider,
      Provider<OperatorModelDataMapper> mOperatorModelDataMapperProvider) {
    // These asserts only guard against null providers when Java assertions are enabled at run
    // time.
    assert mUpdateOperatorUseCaseProvider != null;
    this.mUpdateOperatorUseCaseProvider = mUpdateOperatorUseCaseProvider;
    assert mOperatorModelDataMapperProvider != null;
    this.mOperatorModelDataMapperProvider = mOperatorModelDataMapperProvider;
  }

  @Override
  public EditOperatorPresenter get() {
    return new EditOperatorPresenter(
        mUpdateOperatorUseCaseProvider.get(), mOperatorModelDataMapperProvider.get());
  }

  public static Factory<EditOperatorPresenter> create(
      Provider<UpdateOperatorUseCase> mUpdateOperatorUseCaseProvider,
      Provider<OperatorModelDataMapper> mOperatorModelDataMapperProvider) {
    return new EditOperatorPresenter_Factory(
        mUpdateOperatorUseCaseProvider, mOperatorModelDataMapperProvider);
  }
}
