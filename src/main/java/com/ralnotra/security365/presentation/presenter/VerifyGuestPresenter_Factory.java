/*
 * Builds VerifyGuestPresenter for Dagger from providers of its verification use case and its
 * response mapper. The constructor or create captures both providers, and each get asks each
 * provider once and constructs a new presenter, so this factory shares nothing between calls.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.VerifyGuestUseCase;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyGuestPresenter_Factory implements Factory<VerifyGuestPresenter> {
  private final Provider<VerifyGuestUseCase> verifyGuestUseCaseProvider;
  private final Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  public VerifyGuestPresenter_Factory(
      Provider<VerifyGuestUseCase> verifyGuestUseCaseProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    // Both null checks apply only when assertions are enabled.
    assert verifyGuestUseCaseProvider != null;
    this.verifyGuestUseCaseProvider = verifyGuestUseCaseProvider;
    assert baseResponseModelDataMapperProvider != null;
    this.baseResponseModelDataMapperProvider = baseResponseModelDataMapperProvider;
  }

  @Override
  public VerifyGuestPresenter get() {
    // The argument order follows the presenter constructor: use case first, then mapper.
    return new VerifyGuestPresenter(verifyGuestUseCaseProvider.get(), baseResponseModelDataMapperProvider.get());
  }

  public static Factory<VerifyGuestPresenter> create(
      Provider<VerifyGuestUseCase> verifyGuestUseCaseProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    return new VerifyGuestPresenter_Factory(verifyGuestUseCaseProvider, baseResponseModelDataMapperProvider);
  }
}
