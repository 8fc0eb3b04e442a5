/*
 * Supplies the operator fragment's presenter field from a Provider. create wraps the provider in a
 * new injector. injectMembers rejects a null fragment with a NullPointerException and then stores
 * one provider result in mPresenter. injectMPresenter performs the same assignment without the
 * null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractOperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractOperatorFragment_MembersInjector implements MembersInjector<AbstractOperatorFragment> {  private final Provider<AbstractOperatorPresenter> mPresenterProvider;

  public AbstractOperatorFragment_MembersInjector(Provider<AbstractOperatorPresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbstractOperatorFragment> create(Provider<AbstractOperatorPresenter> mPresenterProvider) {      return new AbstractOperatorFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again, so whether fragments share one presenter depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(AbstractOperatorFragment instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");    }    instance.mPresenter = mPresenterProvider.get();  }

  public static void injectMPresenter(AbstractOperatorFragment instance, Provider<AbstractOperatorPresenter> mPresenterProvider) {    instance.mPresenter = mPresenterProvider.get();  }}
