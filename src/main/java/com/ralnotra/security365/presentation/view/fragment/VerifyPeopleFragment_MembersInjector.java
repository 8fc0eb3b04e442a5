/*
 * Gives a people fragment its presenter from a provider when the component performs member
 * injection.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.VerifyPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPeopleFragment_MembersInjector implements MembersInjector<VerifyPeopleFragment> {
  private final Provider<VerifyPeoplePresenter> mPresenterProvider;

  public VerifyPeopleFragment_MembersInjector(Provider<VerifyPeoplePresenter> mPresenterProvider) {
    // This check is active only when assertions are enabled for the process.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPeopleFragment> create(Provider<VerifyPeoplePresenter> mPresenterProvider) {  
      return new VerifyPeopleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPeopleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is requested from the provider on every injection, and the binding decides
    // whether it is shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static helper assigns the field the same way but skips the null check on the instance.
   */
  public static void injectMPresenter(VerifyPeopleFragment instance, Provider<VerifyPeoplePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
