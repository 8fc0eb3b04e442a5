/*
 * Puts a UserProfilePresenter into DashboardFragment's injected field. The provider comes in
 * through the constructor or create, and each call to injectMembers asks the provider for a
 * presenter and writes it straight into the fragment's package-visible mPresenter.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  private final Provider<UserProfilePresenter> mPresenterProvider;

  public DashboardFragment_MembersInjector(Provider<UserProfilePresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<UserProfilePresenter> mPresenterProvider) {  
      return new DashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {  
    // A null fragment is rejected with an explicit NullPointerException before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only mPresenter. Unlike injectMembers it does not check the fragment for
   * null.
   */
  public static void injectMPresenter(DashboardFragment instance, Provider<UserProfilePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
