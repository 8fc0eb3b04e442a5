/*
 * Dagger member injector that sets EditUserFragment's mPresenter from a Provider. Each
 * injectMembers call takes a value from the provider, so whether the fragment gets a shared or a
 * new presenter depends on the provider's scope.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.EditUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserFragment_MembersInjector implements MembersInjector<EditUserFragment> {
  private final Provider<EditUserPresenter> mPresenterProvider;

  public EditUserFragment_MembersInjector(Provider<EditUserPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserFragment> create(
      Provider<EditUserPresenter> mPresenterProvider) {
    return new EditUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserFragment instance) {
    // A null fragment is rejected with a NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check.
   */
  public static void injectMPresenter(
      EditUserFragment instance, Provider<EditUserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
