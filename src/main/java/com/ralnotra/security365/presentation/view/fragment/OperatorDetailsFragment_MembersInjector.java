/*
 * Sets the injected presenter on an OperatorDetailsFragment for Dagger. injectMembers rejects a
 * null fragment with a NullPointerException, then takes a fresh value from the stored provider
 * each time it runs. The static injectMPresenter makes the same assignment without the null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.OperatorDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorDetailsFragment_MembersInjector implements MembersInjector<OperatorDetailsFragment> {
  private final Provider<OperatorDetailsPresenter> mPresenterProvider;

  public OperatorDetailsFragment_MembersInjector(Provider<OperatorDetailsPresenter> mPresenterProvider) {  
    // This assert fires only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatorDetailsFragment> create(Provider<OperatorDetailsPresenter> mPresenterProvider) {  
      return new OperatorDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OperatorDetailsFragment instance, Provider<OperatorDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
