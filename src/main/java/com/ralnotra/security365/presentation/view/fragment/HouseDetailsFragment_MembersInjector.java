/*
 * Fills HouseDetailsFragment's presenter field from a Provider, following Dagger's MembersInjector
 * contract. The constructor or create keeps the provider. injectMembers rejects a null fragment
 * and then assigns the result of a single get call, while injectMPresenter makes the same
 * assignment without that null check. Whether repeated injections share one presenter depends on
 * how the provider scopes its object.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.HouseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailsFragment_MembersInjector implements MembersInjector<HouseDetailsFragment> {
  private final Provider<HouseDetailsPresenter> mPresenterProvider;

  public HouseDetailsFragment_MembersInjector(Provider<HouseDetailsPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseDetailsFragment> create(Provider<HouseDetailsPresenter> mPresenterProvider) {  
      return new HouseDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(HouseDetailsFragment instance, Provider<HouseDetailsPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
