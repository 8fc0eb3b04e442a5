/*
 * Sets OperatorDashboardFragment's single injected field, its profile presenter, from a provider
 * fixed at construction. injectMembers rejects a null fragment and fetches a value from the
 * provider on every call. The static injectMPresenter does the same assignment with a provider
 * passed in per call, without the null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.OperatorProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorDashboardFragment_MembersInjector
    implements MembersInjector<OperatorDashboardFragment> {
  private final Provider<OperatorProfilePresenter> mPresenterProvider;

  public OperatorDashboardFragment_MembersInjector(
      Provider<OperatorProfilePresenter> mPresenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider is stored and fails at
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatorDashboardFragment> create(
      Provider<OperatorProfilePresenter> mPresenterProvider) {
    return new OperatorDashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorDashboardFragment instance) {
    // The null check runs before the provider is queried, so a missing fragment never causes
    // presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OperatorDashboardFragment instance,
      Provider<OperatorProfilePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
