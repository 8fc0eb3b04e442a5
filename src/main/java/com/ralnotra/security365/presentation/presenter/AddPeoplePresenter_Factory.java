/*
 * Hands AddPeoplePresenter instances to Dagger. Every get() pulls a CreatePeopleUseCase and a
 * PeopleModelDataMapper from the held providers and passes them to the constructor in that order,
 * and the static create simply calls the constructor.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.CreatePeopleUseCase;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPeoplePresenter_Factory implements Factory<AddPeoplePresenter> {
  private final Provider<CreatePeopleUseCase> mCreatePeopleUseCaseProvider;
  private final Provider<PeopleModelDataMapper> mPeopleModelDataMapperProvider;

  public AddPeoplePresenter_Factory(Provider<CreatePeopleUseCase> mCreatePeopleUseCaseProvider, Provider<PeopleModelDataMapper> mPeopleModelDataMapperProvider) {
    // These asserts take effect only with Java assertions enabled; otherwise a null provider is
    // stored and fails at the first get().
    assert mCreatePeopleUseCaseProvider != null;
    this.mCreatePeopleUseCaseProvider = mCreatePeopleUseCaseProvider;
    assert mPeopleModelDataMapperProvider != null;
    this.mPeopleModelDataMapperProvider = mPeopleModelDataMapperProvider;
  }

  @Override
  public AddPeoplePresenter get() {
    // Argument order matches the presenter constructor: use case, then mapper.
    return new AddPeoplePresenter(mCreatePeopleUseCaseProvider.get(), mPeopleModelDataMapperProvider.get());
  }

  public static Factory<AddPeoplePresenter> create(Provider<CreatePeopleUseCase> mCreatePeopleUseCaseProvider, Provider<PeopleModelDataMapper> mPeopleModelDataMapperProvider) {
    return new AddPeoplePresenter_Factory(mCreatePeopleUseCaseProvider, mPeopleModelDataMapperProvider);
  }
}
