/*
 * Sets the single injected field of UserProfileFragment, its presenter, from a Dagger provider.
 * create wraps the provider in an injector, which the component calls with each fragment.
 * injectMPresenter does the same assignment statically for one instance.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UserProfilePresenter> mPresenterProvider;

  public UserProfileFragment_MembersInjector(Provider<UserProfilePresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserProfileFragment> create(Provider<UserProfilePresenter> mPresenterProvider) {  
    return new UserProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Checking for null first means the provider is never queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(UserProfileFragment instance,
      Provider<UserProfilePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
