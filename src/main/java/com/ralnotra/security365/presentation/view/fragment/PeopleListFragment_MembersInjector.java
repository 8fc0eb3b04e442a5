/*
 * Sets the fragment's injected presenter and adapter from two Providers. injectMembers fills both
 * fields, calling get on each provider once per call, and throws NullPointerException for a null
 * fragment. The static inject methods fill one field each, and create is a shorthand for the
 * constructor.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.PeopleListPresenter;
import com.ralnotra.security365.presentation.view.adapter.PeopleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleListFragment_MembersInjector
    implements MembersInjector<PeopleListFragment> {
  private final Provider<PeopleListPresenter> mPresenterProvider;
  private final Provider<PeopleAdapter> mAdaptersProvider;

  public PeopleListFragment_MembersInjector(
      Provider<PeopleListPresenter> mPresenterProvider,
      Provider<PeopleAdapter> mAdaptersProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces at
    // the first get call.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdaptersProvider != null;
    this.mAdaptersProvider = mAdaptersProvider;
  }

  public static MembersInjector<PeopleListFragment> create(
      Provider<PeopleListPresenter> mPresenterProvider,
      Provider<PeopleAdapter> mAdaptersProvider) {
    return new PeopleListFragment_MembersInjector(mPresenterProvider, mAdaptersProvider);
  }

  @Override
  public void injectMembers(PeopleListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapters = mAdaptersProvider.get();
  }

  public static void injectMPresenter(
      PeopleListFragment instance, Provider<PeopleListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapters(
      PeopleListFragment instance, Provider<PeopleAdapter> mAdaptersProvider) {
    instance.mAdapters = mAdaptersProvider.get();
  }
}
