/*
 * Builds an AddHousePresenter for Dagger's injection graph by asking the held Provider for a
 * CreateHouseUseCase on each get() call; create is a static shortcut for the constructor.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.CreateHouseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHousePresenter_Factory implements Factory<AddHousePresenter> {
  private final Provider<CreateHouseUseCase> createHouseUseCaseProvider;

  public AddHousePresenter_Factory(Provider<CreateHouseUseCase> createHouseUseCaseProvider) {
    // Java asserts only run when assertions are enabled, so otherwise a null provider fails later,
    // at get().
    assert createHouseUseCaseProvider != null;
    this.createHouseUseCaseProvider = createHouseUseCaseProvider;
  }

  @Override
  public AddHousePresenter get() {
    return new AddHousePresenter(createHouseUseCaseProvider.get());
  }

  public static Factory<AddHousePresenter> create(Provider<CreateHouseUseCase> createHouseUseCaseProvider) {
    return new AddHousePresenter_Factory(createHouseUseCaseProvider);
  }
}
