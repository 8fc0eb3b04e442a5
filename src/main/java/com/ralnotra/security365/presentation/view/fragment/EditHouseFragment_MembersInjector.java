/*
 * Puts an EditHousePresenter into EditHouseFragment's injected field. The provider comes in
 * through the constructor or create, and each call to injectMembers asks the provider for a
 * presenter and writes it into the fragment's package-visible mPresenter.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.EditHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHouseFragment_MembersInjector
    implements MembersInjector<EditHouseFragment> {
  private final Provider<EditHousePresenter> mPresenterProvider;

  public EditHouseFragment_MembersInjector(Provider<EditHousePresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditHouseFragment> create(Provider<EditHousePresenter> mPresenterProvider) {  
      return new EditHouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditHouseFragment instance) {  
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only mPresenter, without the null check that injectMembers makes.
   */
  public static void injectMPresenter(EditHouseFragment instance, Provider<EditHousePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
