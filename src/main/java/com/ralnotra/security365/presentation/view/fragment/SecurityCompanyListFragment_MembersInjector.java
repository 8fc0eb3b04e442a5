/*
 * injectMembers sets the presenter before the adapter, and asks each provider again on every call.
 * The two static inject methods set one field each and skip the null check on the fragment.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.SecurityCompanyListPresenter;
import com.ralnotra.security365.presentation.view.adapter.SecurityCompanyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SecurityCompanyListFragment from the two providers passed in at
 * construction.
 */
public final class SecurityCompanyListFragment_MembersInjector
    implements MembersInjector<SecurityCompanyListFragment> {
  private final Provider<SecurityCompanyListPresenter> mPresenterProvider;
  private final Provider<SecurityCompanyAdapter> mAdapterProvider;

  public SecurityCompanyListFragment_MembersInjector(
      Provider<SecurityCompanyListPresenter> mPresenterProvider,
      Provider<SecurityCompanyAdapter> mAdapterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here, and the NullPointerException comes from its first get call during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SecurityCompanyListFragment> create(
      Provider<SecurityCompanyListPresenter> mPresenterProvider,
      Provider<SecurityCompanyAdapter> mAdapterProvider) {
    return new SecurityCompanyListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SecurityCompanyListFragment instance) {
    // This check makes a null fragment fail with a clear message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(
      SecurityCompanyListFragment instance,
      Provider<SecurityCompanyListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter as it is.
   */
  public static void injectMAdapter(
      SecurityCompanyListFragment instance, Provider<SecurityCompanyAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
