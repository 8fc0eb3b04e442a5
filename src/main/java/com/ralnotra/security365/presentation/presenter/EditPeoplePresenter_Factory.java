/*
 * Creates EditPeoplePresenter instances for Dagger. On each get call it pulls an
 * UpdatePeopleUseCase and a PeopleModelDataMapper from the stored providers and passes them to the
 * presenter's constructor. The static create method turns a pair of providers into a factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.UpdatePeopleUseCase;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPeoplePresenter_Factory implements Factory<EditPeoplePresenter> {
  private final Provider<UpdatePeopleUseCase> mUpdatePeopleUseCaseProvider;

  private final Provider<PeopleModelDataMapper> mPeopleModelDataMapperProvider;

  public EditPeoplePresenter_Factory(
      Provider<UpdatePeopleUseCase> mUpdatePeopleUseCaseProvider,
      Provider<PeopleModelDataMapper> mPeopleModelDataMapperProvider) {
    // Null providers are only caught here when assertions are enabled; otherwise the failure
    // surfaces later, inside get.
    assert mUpdatePeopleUseCaseProvider != null;
    this.mUpdatePeopleUseCaseProvider = mUpdatePeopleUseCaseProvider;
    assert mPeopleModelDataMapperProvider != null;
    this.mPeopleModelDataMapperProvider = mPeopleModelDataMapperProvider;
  }

  @Override
  public EditPeoplePresenter get() {
    return new EditPeoplePresenter(
        mUpdatePeopleUseCaseProvider.get(), mPeopleModelDataMapperProvider.get());
  }

  public static Factory<EditPeoplePresenter> create(
      Provider<UpdatePeopleUseCase> mUpdatePeopleUseCaseProvider,
      Provider<PeopleModelDataMapper> mPeopleModelDataMapperProvider) {
    return new EditPeoplePresenter_Factory(
        mUpdatePeopleUseCaseProvider, mPeopleModelDataMapperProvider);
  }
}
