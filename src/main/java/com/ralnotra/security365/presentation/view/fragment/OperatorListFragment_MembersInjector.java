/*
 * Fills the two injected fields of an OperatorListFragment for Dagger. injectMembers rejects a
 * null fragment with a NullPointerException. It then takes a new value from each provider, the
 * presenter first and the adapter second, on every call. The two static methods each set one of
 * these fields from a given provider, without the null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.OperatorListPresenter;
import com.ralnotra.security365.presentation.view.adapter.OperatorAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorListFragment_MembersInjector implements MembersInjector<OperatorListFragment> {
  private final Provider<OperatorListPresenter> mPresenterProvider;

  private final Provider<OperatorAdapter> operatorAdapterProvider;

  public OperatorListFragment_MembersInjector(Provider<OperatorListPresenter> mPresenterProvider, Provider<OperatorAdapter> operatorAdapterProvider) {  
    // These asserts run only with JVM assertions enabled. Otherwise a null provider is stored, and
    // the problem shows up only when injectMembers calls get on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert operatorAdapterProvider != null;
    this.operatorAdapterProvider = operatorAdapterProvider;
  }

  public static MembersInjector<OperatorListFragment> create(Provider<OperatorListPresenter> mPresenterProvider, Provider<OperatorAdapter> operatorAdapterProvider) {  
      return new OperatorListFragment_MembersInjector(mPresenterProvider, operatorAdapterProvider);
  }

  @Override
  public void injectMembers(OperatorListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.operatorAdapter = operatorAdapterProvider.get();
  }

  public static void injectMPresenter(OperatorListFragment instance, Provider<OperatorListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectOperatorAdapter(OperatorListFragment instance, Provider<OperatorAdapter> operatorAdapterProvider) {
    instance.operatorAdapter = operatorAdapterProvider.get();
  }
}
