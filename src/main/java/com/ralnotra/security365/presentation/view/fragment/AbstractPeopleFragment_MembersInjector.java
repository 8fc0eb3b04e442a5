/*
 * Supplies AbstractPeopleFragment with its presenter: injectMembers rejects a null fragment, then
 * assigns mPresenter a value taken from the provider. The static injectMPresenter assigns the same
 * field without the null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPeopleFragment_MembersInjector implements MembersInjector<AbstractPeopleFragment> {
  private final Provider<AbstractPeoplePresenter> mPresenterProvider;

  public AbstractPeopleFragment_MembersInjector(Provider<AbstractPeoplePresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled, so it may not catch a null provider at
    // runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbstractPeopleFragment> create(Provider<AbstractPeoplePresenter> mPresenterProvider) {  
      return new AbstractPeopleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractPeopleFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one presenter is up to the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AbstractPeopleFragment instance, Provider<AbstractPeoplePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
