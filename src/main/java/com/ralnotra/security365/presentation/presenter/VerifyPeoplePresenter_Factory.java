/*
 * Supplies VerifyPeoplePresenter to Dagger from two providers, one for the people-verification use
 * case and one for the response mapper. Each get pulls one value from each provider and builds a
 * fresh presenter; the factory itself holds only the providers.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.VerifyPeopleUseCase;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPeoplePresenter_Factory implements Factory<VerifyPeoplePresenter> {
  private final Provider<VerifyPeopleUseCase> verifyPeopleUseCaseProvider;
  private final Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  public VerifyPeoplePresenter_Factory(
      Provider<VerifyPeopleUseCase> verifyPeopleUseCaseProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    // These checks take effect only with assertions enabled; without them a null provider fails
    // later in get with a NullPointerException.
    assert verifyPeopleUseCaseProvider != null;
    this.verifyPeopleUseCaseProvider = verifyPeopleUseCaseProvider;
    assert baseResponseModelDataMapperProvider != null;
    this.baseResponseModelDataMapperProvider = baseResponseModelDataMapperProvider;
  }

  @Override
  public VerifyPeoplePresenter get() {
    // Use case first, mapper second, matching the constructor's parameter order.
    return new VerifyPeoplePresenter(verifyPeopleUseCaseProvider.get(), baseResponseModelDataMapperProvider.get());
  }

  public static Factory<VerifyPeoplePresenter> create(
      Provider<VerifyPeopleUseCase> verifyPeopleUseCaseProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    return new VerifyPeoplePresenter_Factory(verifyPeopleUseCaseProvider, baseResponseModelDataMapperProvider);
  }
}
