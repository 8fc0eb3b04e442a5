/*
 * Injects an AddHouseFragment by setting its mPresenter from the stored provider, calling the
 * provider once per injection. injectMPresenter does the same with a provider passed in on each
 * call.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AddHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHouseFragment_MembersInjector
    implements MembersInjector<AddHouseFragment> {
  private final Provider<AddHousePresenter> mPresenterProvider;

  public AddHouseFragment_MembersInjector(Provider<AddHousePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddHouseFragment> create(
      Provider<AddHousePresenter> mPresenterProvider) {
    return new AddHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddHouseFragment instance) {
    if (instance == null) {
      // Rejects a null fragment before the provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AddHouseFragment instance,
      Provider<AddHousePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
