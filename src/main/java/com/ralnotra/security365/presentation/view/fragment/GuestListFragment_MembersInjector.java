/*
 * Fills a GuestListFragment's presenter and adapter fields from two providers, following Dagger's
 * MembersInjector contract. The constructor or create stores both providers. injectMembers then
 * calls get once on each provider per fragment and writes the results straight into the
 * package-visible fields. The static inject methods each set a single field and skip the null
 * check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.GuestListPresenter;
import com.ralnotra.security365.presentation.view.adapter.GuestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestListFragment_MembersInjector implements MembersInjector<GuestListFragment> {
  private final Provider<GuestListPresenter> mPresenterProvider;
  private final Provider<GuestAdapter> mAdaptersProvider;

  public GuestListFragment_MembersInjector(Provider<GuestListPresenter> mPresenterProvider, Provider<GuestAdapter> mAdaptersProvider) {  
    // These asserts only run when the JVM has assertions enabled, so in normal runs a null
    // provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mAdaptersProvider != null;
    this.mAdaptersProvider = mAdaptersProvider;
  }

  public static MembersInjector<GuestListFragment> create(Provider<GuestListPresenter> mPresenterProvider, Provider<GuestAdapter> mAdaptersProvider) {  
      return new GuestListFragment_MembersInjector(mPresenterProvider, mAdaptersProvider);
  }

  @Override
  public void injectMembers(GuestListFragment instance) {  
    // A null fragment is rejected with a named message before either provider is asked for an
    // object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapters = mAdaptersProvider.get();
  }

  public static void injectMPresenter(GuestListFragment instance, Provider<GuestListPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapters(GuestListFragment instance, Provider<GuestAdapter> mAdaptersProvider) {  
    instance.mAdapters = mAdaptersProvider.get();
  }
}
