/*
 * Supplies UserProfilePresenter instances to Dagger by passing the GetUserUseCase from its
 * provider into the constructor; every get builds a new presenter.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<GetUserUseCase> mGetUserUseCaseProvider;

  public UserProfilePresenter_Factory(Provider<GetUserUseCase> mGetUserUseCaseProvider) {
    // This check runs only with assertions enabled, so a null provider may otherwise go unnoticed
    // until get.
    assert mGetUserUseCaseProvider != null;
    this.mGetUserUseCaseProvider = mGetUserUseCaseProvider;
  }

  @Override
  public UserProfilePresenter get() {
    return new UserProfilePresenter(mGetUserUseCaseProvider.get());
  }

  public static Factory<UserProfilePresenter> create(
      Provider<GetUserUseCase> mGetUserUseCaseProvider) {
    return new UserProfilePresenter_Factory(mGetUserUseCaseProvider);
  }
}
