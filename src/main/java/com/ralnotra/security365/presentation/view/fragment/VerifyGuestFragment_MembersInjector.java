/*
 * Fills the fragment's presenter field from a provider when the dependency component injects the
 * fragment.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.VerifyGuestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyGuestFragment_MembersInjector implements MembersInjector<VerifyGuestFragment> {
  private final Provider<VerifyGuestPresenter> mPresenterProvider;

  public VerifyGuestFragment_MembersInjector(Provider<VerifyGuestPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider shows up on the
    // first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyGuestFragment> create(Provider<VerifyGuestPresenter> mPresenterProvider) {  
      return new VerifyGuestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyGuestFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the presenter is new or shared depends on
    // the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, without the null check on the instance.
   */
  public static void injectMPresenter(VerifyGuestFragment instance, Provider<VerifyGuestPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
