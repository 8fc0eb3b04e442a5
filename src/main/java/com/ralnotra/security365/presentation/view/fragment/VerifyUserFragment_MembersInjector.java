/*
 * Gives VerifyUserFragment its presenter by taking a fresh value from the held Provider each time
 * a fragment is injected. The constructor and create only store that provider.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.VerifyUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyUserFragment_MembersInjector implements
    MembersInjector<VerifyUserFragment> {
  private final Provider<VerifyUserPresenter> verifyUserPresenterProvider;

  public VerifyUserFragment_MembersInjector(
      Provider<VerifyUserPresenter> verifyUserPresenterProvider) {
    assert verifyUserPresenterProvider != null;
    this.verifyUserPresenterProvider = verifyUserPresenterProvider;
  }

  public static MembersInjector<VerifyUserFragment> create(
      Provider<VerifyUserPresenter> verifyUserPresenterProvider) {
    return new VerifyUserFragment_MembersInjector(verifyUserPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyUserFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.verifyUserPresenter = verifyUserPresenterProvider.get();
  }

  /**
   * Sets the same field from the given provider without the null check that injectMembers
   * performs.
   */
  public static void injectVerifyUserPresenter(VerifyUserFragment instance,
      Provider<VerifyUserPresenter> verifyUserPresenterProvider) {
    instance.verifyUserPresenter = verifyUserPresenterProvider.get();
  }
}
