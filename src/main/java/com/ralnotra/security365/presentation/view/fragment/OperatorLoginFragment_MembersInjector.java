/*
 * Sets the fragment's presenter from a Dagger Provider. create builds the injector around the
 * provider, and injectMembers rejects a null fragment and then assigns a value from the provider.
 * The static injectMPresenter does the same assignment without the null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.OperatorLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorLoginFragment_MembersInjector implements MembersInjector<OperatorLoginFragment> {
  private final Provider<OperatorLoginPresenter> mPresenterProvider;

  public OperatorLoginFragment_MembersInjector(Provider<OperatorLoginPresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatorLoginFragment> create(Provider<OperatorLoginPresenter> mPresenterProvider) {  
      return new OperatorLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorLoginFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; whether it returns the same presenter depends on
    // how it is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OperatorLoginFragment instance, Provider<OperatorLoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
