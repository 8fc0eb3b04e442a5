/*
 * Builds VerifyUserPresenter instances for Dagger. create wraps a use-case provider and a mapper
 * provider in a factory, and each get call pulls one instance from each provider and constructs a
 * new presenter. The factory caches nothing, so every get returns a fresh presenter.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetRegistrationResponse;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserPresenter_Factory implements Factory<VerifyUserPresenter> {
  private final Provider<GetRegistrationResponse> getRegistrationResponseProvider;

  private final Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  public VerifyUserPresenter_Factory(
      Provider<GetRegistrationResponse> getRegistrationResponseProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    // These checks run only when the runtime has assertions enabled; otherwise a null provider
    // fails later, inside get.
    assert getRegistrationResponseProvider != null;
    this.getRegistrationResponseProvider = getRegistrationResponseProvider;
    assert baseResponseModelDataMapperProvider != null;
    this.baseResponseModelDataMapperProvider = baseResponseModelDataMapperProvider;
  }

  @Override
  public VerifyUserPresenter get() {
    // Both providers are read on every call, so the presenter receives whatever instances they
    // supply at that moment.
    return new VerifyUserPresenter(
        getRegistrationResponseProvider.get(), baseResponseModelDataMapperProvider.get());
  }

  public static Factory<VerifyUserPresenter> create(
      Provider<GetRegistrationResponse> getRegistrationResponseProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    return new VerifyUserPresenter_Factory(
        getRegistrationResponseProvider, baseResponseModelDataMapperProvider);
  }
}
