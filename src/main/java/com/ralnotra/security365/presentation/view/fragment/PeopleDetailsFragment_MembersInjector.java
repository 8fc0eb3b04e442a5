/*
 * Supplies the fragment's presenter from a Provider: create wraps the provider, and injectMembers
 * fetches a presenter and stores it in the package-visible mPresenter field, refusing a null
 * fragment with a NullPointerException.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.PeopleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailsFragment_MembersInjector implements MembersInjector<PeopleDetailsFragment> {
  private final Provider<PeopleDetailsPresenter> mPresenterProvider;

  public PeopleDetailsFragment_MembersInjector(Provider<PeopleDetailsPresenter> mPresenterProvider) {  
    // This assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails on first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleDetailsFragment> create(Provider<PeopleDetailsPresenter> mPresenterProvider) {  
    return new PeopleDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, without the null check on instance.
   */
  public static void injectMPresenter(PeopleDetailsFragment instance, Provider<PeopleDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
