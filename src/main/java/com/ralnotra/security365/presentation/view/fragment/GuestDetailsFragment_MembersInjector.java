/*
 * Supplies GuestDetailsFragment's injected presenter field. injectMembers and the static
 * injectMPresenter both set mPresenter to a fresh get() from the provider, and the instance method
 * first rejects a null fragment.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.GuestDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestDetailsFragment_MembersInjector
    implements MembersInjector<GuestDetailsFragment> {
  private final Provider<GuestDetailsPresenter> mPresenterProvider;

  public GuestDetailsFragment_MembersInjector(Provider<GuestDetailsPresenter> mPresenterProvider) {  
    // This assert only runs when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuestDetailsFragment> create(
      Provider<GuestDetailsPresenter> mPresenterProvider) {
    return new GuestDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuestDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and does no null check on instance.
   */
  public static void injectMPresenter(
      GuestDetailsFragment instance, Provider<GuestDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
