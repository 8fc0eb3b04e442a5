/*
 * Builds EditUserPresenter for Dagger. It stores a single UpdateUserUseCase provider, and each get
 * call takes a use case from it and constructs a presenter. create wraps a provider in a new
 * factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.UpdateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserPresenter_Factory implements Factory<EditUserPresenter> {
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  public EditUserPresenter_Factory(Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    // This null check only runs when assertions are enabled.
    assert updateUserUseCaseProvider != null;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
  }

  @Override
  public EditUserPresenter get() {
    return new EditUserPresenter(updateUserUseCaseProvider.get());
  }

  public static Factory<EditUserPresenter> create(
      Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    return new EditUserPresenter_Factory(updateUserUseCaseProvider);
  }
}
