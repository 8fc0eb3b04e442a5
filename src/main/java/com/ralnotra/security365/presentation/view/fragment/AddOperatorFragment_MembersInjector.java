/*
 * Fills both presenter fields of an AddOperatorFragment. The fragment's own mPresenter hides the
 * field of the same name in AbstractOperatorFragment. injectMembers therefore sets the base field
 * through a cast and then the subclass field, asking each provider once, while injectMPresenter
 * sets only the subclass field.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractOperatorPresenter;
import com.ralnotra.security365.presentation.presenter.AddOperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOperatorFragment_MembersInjector
    implements MembersInjector<AddOperatorFragment> {
  private final Provider<AbstractOperatorPresenter> mAbstractOperatorPresenterProvider;

  private final Provider<AddOperatorPresenter> mAddOperatorPresenterProvider;

  public AddOperatorFragment_MembersInjector(
      Provider<AbstractOperatorPresenter> mAbstractOperatorPresenterProvider, 
      Provider<AddOperatorPresenter> mAddOperatorPresenterProvider) {
    assert mAbstractOperatorPresenterProvider != null;
    this.mAbstractOperatorPresenterProvider = mAbstractOperatorPresenterProvider;
    assert mAddOperatorPresenterProvider != null;
    this.mAddOperatorPresenterProvider = mAddOperatorPresenterProvider;
  }

  public static MembersInjector<AddOperatorFragment> create(
      Provider<AbstractOperatorPresenter> mAbstractOperatorPresenterProvider, 
      Provider<AddOperatorPresenter> mAddOperatorPresenterProvider) {
    return new AddOperatorFragment_MembersInjector(
        mAbstractOperatorPresenterProvider, mAddOperatorPresenterProvider);
  }

  @Override
  public void injectMembers(AddOperatorFragment instance) {
    if (instance == null) {
      // A null fragment fails with a NullPointerException before either provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AbstractOperatorFragment) instance).mPresenter =
        mAbstractOperatorPresenterProvider.get();
    instance.mPresenter = mAddOperatorPresenterProvider.get();
  }

  public static void injectMPresenter(AddOperatorFragment instance,
      Provider<AddOperatorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
