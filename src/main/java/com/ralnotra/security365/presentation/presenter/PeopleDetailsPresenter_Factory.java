/*
 * Builds PeopleDetailsPresenter for dagger from three providers: a people use case, a people model
 * mapper and a delete use case. get() pulls one instance from each provider per call and passes
 * them to the constructor in that order, so the order here must match the presenter constructor.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.DeletePeopleUseCase;
import com.ralnotra.security365.domain.interactor.GetMyPeopleUseCase;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDetailsPresenter_Factory implements Factory<PeopleDetailsPresenter> {
  private final Provider<GetMyPeopleUseCase> myPeopleUseCaseProvider;

  private final Provider<PeopleModelDataMapper> peopleModelDataMapperProvider;

  private final Provider<DeletePeopleUseCase> deletePeopleUseCaseProvider;

  public PeopleDetailsPresenter_Factory(
      Provider<GetMyPeopleUseCase> myPeopleUseCaseProvider,
      Provider<PeopleModelDataMapper> peopleModelDataMapperProvider,
      Provider<DeletePeopleUseCase> deletePeopleUseCaseProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // later, at get().
    assert myPeopleUseCaseProvider != null;
    this.myPeopleUseCaseProvider = myPeopleUseCaseProvider;
    assert peopleModelDataMapperProvider != null;
    this.peopleModelDataMapperProvider = peopleModelDataMapperProvider;
    assert deletePeopleUseCaseProvider != null;
    this.deletePeopleUseCaseProvider = deletePeopleUseCaseProvider;
  }

  @Override
  public PeopleDetailsPresenter get() {
    // Argument order mirrors the constructor: fetch use case, then mapper, then delete use case.
    return new PeopleDetailsPresenter(
        myPeopleUseCaseProvider.get(),
        peopleModelDataMapperProvider.get(),
        deletePeopleUseCaseProvider.get());
  }

  public static Factory<PeopleDetailsPresenter> create(
      Provider<GetMyPeopleUseCase> myPeopleUseCaseProvider,
      Provider<PeopleModelDataMapper> peopleModelDataMapperProvider,
      Provider<DeletePeopleUseCase> deletePeopleUseCaseProvider) {
    return new PeopleDetailsPresenter_Factory(
        myPeopleUseCaseProvider, peopleModelDataMapperProvider, deletePeopleUseCaseProvider);
  }
}
