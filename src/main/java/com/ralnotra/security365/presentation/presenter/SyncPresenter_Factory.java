/*
 * Builds a new SyncPresenter on each get from the provider of its purchase-creation use case, and
 * keeps no presenter between calls.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.CreatePurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPresenter_Factory implements Factory<SyncPresenter> {
  private final Provider<CreatePurchaseUseCase> mCreatePurchaseUseCaseProvider;

  public SyncPresenter_Factory(Provider<CreatePurchaseUseCase> mCreatePurchaseUseCaseProvider) {
    // This check is enforced only when assertions are enabled; otherwise a null provider shows up
    // at get.
    assert mCreatePurchaseUseCaseProvider != null;
    this.mCreatePurchaseUseCaseProvider = mCreatePurchaseUseCaseProvider;
  }

  @Override
  public SyncPresenter get() {
    // The presenter constructor takes only the use case; the token, locale and repository arrive
    // later through setView.
    return new SyncPresenter(mCreatePurchaseUseCaseProvider.get());
  }

  public static Factory<SyncPresenter> create(
      Provider<CreatePurchaseUseCase> mCreatePurchaseUseCaseProvider) {
    return new SyncPresenter_Factory(mCreatePurchaseUseCaseProvider);
  }
}
