/*
 * Sets the presenter field of an AboutFragment from a provider given at construction.
 * injectMembers checks the fragment for null first, while the static injectMPresenter sets the
 * same field without that check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutFragment_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<AboutPresenter> mPresenterProvider) {
    return new AboutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same fragment twice may give it a
    // different presenter, depending on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AboutFragment instance, Provider<AboutPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
