/*
 * Fills the presenter field of an AbstractGuestFragment from a provider. injectMembers rejects a
 * null fragment and then assigns the result of provider.get(). The static injectMPresenter makes
 * the same assignment without the null check. The provider is fixed at construction, so every
 * injection through one instance draws from the same source.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractGuestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractGuestFragment_MembersInjector
    implements MembersInjector<AbstractGuestFragment> {
  private final Provider<AbstractGuestPresenter> mPresenterProvider;

  public AbstractGuestFragment_MembersInjector(
      Provider<AbstractGuestPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbstractGuestFragment> create(
      Provider<AbstractGuestPresenter> mPresenterProvider) {
    return new AbstractGuestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractGuestFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AbstractGuestFragment instance, Provider<AbstractGuestPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
