/*
 * Fills a HouseListFragment's two injected fields, its presenter and its house adapter, from
 * providers fixed when the injector is built through create or the constructor. Each injectMembers
 * call asks both providers again, so whether fragments share one presenter or adapter depends on
 * the providers. The static inject methods set a single field from a provider passed in on each
 * call, and do not check the fragment for null.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.HouseListPresenter;
import com.ralnotra.security365.presentation.view.adapter.HouseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListFragment_MembersInjector
    implements MembersInjector<HouseListFragment> {
  private final Provider<HouseListPresenter> mPresenterProvider;
  private final Provider<HouseAdapter> houseAdapterProvider;

  public HouseListFragment_MembersInjector(
      Provider<HouseListPresenter> mPresenterProvider, 
      Provider<HouseAdapter> houseAdapterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails at its first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert houseAdapterProvider != null;
    this.houseAdapterProvider = houseAdapterProvider;
  }

  public static MembersInjector<HouseListFragment> create(
      Provider<HouseListPresenter> mPresenterProvider, 
      Provider<HouseAdapter> houseAdapterProvider) {
    return new HouseListFragment_MembersInjector(
        mPresenterProvider, houseAdapterProvider);
  }

  @Override
  public void injectMembers(HouseListFragment instance) {
    // The null check runs before either provider is queried, so a missing target never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.houseAdapter = houseAdapterProvider.get();
  }

  public static void injectMPresenter(
      HouseListFragment instance, Provider<HouseListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectHouseAdapter(
      HouseListFragment instance, Provider<HouseAdapter> houseAdapterProvider) {
    instance.houseAdapter = houseAdapterProvider.get();
  }
}
