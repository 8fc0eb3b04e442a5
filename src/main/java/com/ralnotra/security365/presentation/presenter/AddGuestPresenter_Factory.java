/*
 * Creates AddGuestPresenter objects for Dagger; each get asks the stored provider for a
 * CreateGuestUseCase and returns a new presenter around it, caching nothing.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.CreateGuestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGuestPresenter_Factory implements Factory<AddGuestPresenter> {
  private final Provider<CreateGuestUseCase> createGuestUseCaseProvider;

  public AddGuestPresenter_Factory(Provider<CreateGuestUseCase> createGuestUseCaseProvider) {  
    // Effective only when assertions are enabled at runtime.
    assert createGuestUseCaseProvider != null;
    this.createGuestUseCaseProvider = createGuestUseCaseProvider;
  }

  @Override
  public AddGuestPresenter get() {  
    return new AddGuestPresenter(createGuestUseCaseProvider.get());
  }

  public static Factory<AddGuestPresenter> create(Provider<CreateGuestUseCase> createGuestUseCaseProvider) {  
    return new AddGuestPresenter_Factory(createGuestUseCaseProvider);
  }
}
