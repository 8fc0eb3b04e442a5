/*
 * Dagger members injector that sets SyncAdapter's presenter field from a provider. The instance
 * method rejects a null target, while the static helper assigns the field without that check.
 */
package com.ralnotra.security365.presentation.sync;

import com.ralnotra.security365.presentation.presenter.SyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAdapter_MembersInjector implements MembersInjector<SyncAdapter> {
  private final Provider<SyncPresenter> mPresenterProvider;

  public SyncAdapter_MembersInjector(Provider<SyncPresenter> mPresenterProvider) {  
    // Java assert, so the null check only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SyncAdapter> create(Provider<SyncPresenter> mPresenterProvider) {
      return new SyncAdapter_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SyncAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a new value on every call; whether it returns the same presenter each
    // time depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does not check the instance, so a null instance fails with a NullPointerException when the
   * field is written.
   */
  public static void injectMPresenter(SyncAdapter instance, Provider<SyncPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
