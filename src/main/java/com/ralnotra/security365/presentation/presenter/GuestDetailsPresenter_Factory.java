/*
 * Produces GuestDetailsPresenter objects for Dagger. It holds one provider for UpdateGuestUseCase,
 * and get builds a presenter from a value taken from that provider. create wraps a provider in a
 * new factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.UpdateGuestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestDetailsPresenter_Factory implements Factory<GuestDetailsPresenter> {
  private final Provider<UpdateGuestUseCase> mGuestUseCaseProvider;

  public GuestDetailsPresenter_Factory(Provider<UpdateGuestUseCase> mGuestUseCaseProvider) {
    // This check only runs when Java assertions are enabled.
    assert mGuestUseCaseProvider != null;
    this.mGuestUseCaseProvider = mGuestUseCaseProvider;
  }

  @Override
  public GuestDetailsPresenter get() {
    return new GuestDetailsPresenter(mGuestUseCaseProvider.get());
  }

  public static Factory<GuestDetailsPresenter> create(
      Provider<UpdateGuestUseCase> mGuestUseCaseProvider) {
    return new GuestDetailsPresenter_Factory(mGuestUseCaseProvider);
  }
}
